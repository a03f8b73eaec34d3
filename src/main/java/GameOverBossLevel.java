/*
 * Boss-level game-over screen, 1300x850 with one pixel per cell, where holding r restarts a fresh
 * Level2.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class GameOverBossLevel extends World
{

    
    public GameOverBossLevel()
    {    
        super(1300, 850, 1); 
    }
    
    public void act()
    {
        if(Greenfoot.isKeyDown("r"))
            Greenfoot.setWorld(new Level2());
    }
}

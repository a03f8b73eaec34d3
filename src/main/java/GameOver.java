/*
 * Blank 1350x850 game-over screen that returns to TurtleWorld when the c key is held.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class GameOver extends World
{

    
    public GameOver()
    {    
        super(1350, 850, 1); 
    }
    
    public void act()
    {
        if(Greenfoot.isKeyDown("c"))
            Greenfoot.setWorld(new TurtleWorld());
    }
}

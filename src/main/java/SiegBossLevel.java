/*
 * Boss-level victory screen: r replays Level2 and Space returns to TurtleWorld.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class SiegBossLevel extends World
{
    public SiegBossLevel()
    {    
        super(1300, 850, 1); 
    }
    
    private int time = 0;
    
    public void act()
    {
        time++;
        // Keys are read only from the sixth act on, since time must exceed 5.
        if(time > 5)
        {
            if(Greenfoot.isKeyDown("r"))
                Greenfoot.setWorld(new Level2());
            if(Greenfoot.isKeyDown("Space"))
                Greenfoot.setWorld(new TurtleWorld());
            
        }
    }
}

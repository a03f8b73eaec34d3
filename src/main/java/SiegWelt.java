/*
 * Level 1 victory screen that keeps the finished round's difficulty to choose what follows: r goes
 * to TurtleWorld and Space starts the next level.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class SiegWelt extends World
{
    float diff = -1;
    public SiegWelt(float Diff)
    {    
        super(1300, 850, 1); 
        diff = Diff;
        
    }
    
    public void act()
    {
        if(Greenfoot.isKeyDown("r"))
            Greenfoot.setWorld(new TurtleWorld());
        // Only difficulty above 0.15 leads to Level2, so a 0.1 round is followed by Level1 with 15
        // rocks at 0.2.
        if(Greenfoot.isKeyDown("Space"))
        {
            // zum nächsten Level
            if(diff > 0.15f)
                Greenfoot.setWorld(new Level2());
            else
                Greenfoot.setWorld(new Level1(15, .2f));
        }
    }
}

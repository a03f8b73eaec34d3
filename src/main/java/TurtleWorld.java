/*
 * Start screen where s starts Level1 with 5 rocks at difficulty 0.1 and K opens the controls
 * screen.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class TurtleWorld extends World
{
    Rocket rocket;
    
    public TurtleWorld()
    {    
        super(1300, 850, 1); 
    }

    public void act()
    {
        if(Greenfoot.isKeyDown("s"))
            Greenfoot.setWorld(new Level1(5, .1f));
        if(Greenfoot.isKeyDown("K"))
            Greenfoot.setWorld(new TastenbelegunsWelt());
    }
}

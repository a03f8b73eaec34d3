/*
 * Controls screen where holding r starts Level1 with 5 rocks at difficulty 0.1.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class TastenbelegunsWelt extends World
{
    public TastenbelegunsWelt()
    {    
        super(1300, 850, 1); 
    }
    
    public void act()
    {
        if(Greenfoot.isKeyDown("r"))
            Greenfoot.setWorld(new Level1(5, .1f));
    }
}

import greenfoot.Actor;
import greenfoot.Greenfoot;

public class Sieg extends Actor
{
    float diff = -1;
    
    public void act()
    {
        // Difficulty is read on the first act because the actor has no world in its constructor.
        if(diff == -1)
            diff = ((Level1)getWorld()).getDiff();
        CheckSieg();
    }
    
    public void CheckSieg()
    {
        int actors = getWorld().numberOfObjects();
        // Any other actor still in Level1 keeps the count above four.
        if(actors == 4)
        { // sieg aufgrund nur noch 4 objekten, welche nicht gelöscht werden dürfen: Rakete, Timer, Sieg, MunitionsAnzeige
            // zur Toleranz
            if(diff<0.05) diff = 0.1f;
            Greenfoot.setWorld(new SiegWelt(diff));
        }
    }
}

import greenfoot.Greenfoot;

/**
 * Diese Klasse ist die Rakete.
 * sie bewegt sich mit w und richtet sich mit a und d.
 * mit space geben wir einen schuss ab, wobei die schussrate limitiert ist, mit time
 * und die Munition ist auch limitiert, mit muni
 * hat maga viele magazine  gefüllt mit 30 schuss, man kann nachladen mit r.
 *
 */
public class Rocket extends Animal
{
    private int muni = 30;
    private int maga = 3;
    private int time = 0;
    private int eb = 0;
    
    public void act()
    {
        // The rocket always drifts forward 4 pixels per act; w adds 6 more.
        move(4);
        CheckKeys();
        time++;
    }
    
     public int getMunition()
    { return muni; }
    
    public void CheckKeys()
    {
        // A shot needs ammunition, a space key press and 25 acts since the last shot or reload.
        if(muni != 0) if("space".equals(Greenfoot.getKey()) && time >= 25 )
        { fire();
            muni--;
            time = 0;
        }
       // With no magazines and no ammunition left, the game ends after 50 more acts.
       if(maga == 0){
           if(muni == 0){
                eb++;
                if(eb==50){
                    Greenfoot.setWorld(new GameOver());
                }
           }
       }if(Greenfoot.isKeyDown("r") && time >= 20 && maga>=1)
        {// nachladen
            // Reloading refills 30 shots and spends a magazine; leftover rounds are dropped.
            muni = 30;
            time = 0;
            maga--;
        }
        
        // a and d rotate 2 degrees per act.
        if (Greenfoot.isKeyDown("a"))
        { setRotation(getRotation()-2); }
        if (Greenfoot.isKeyDown("d"))
        { setRotation(getRotation()+2); }
        if (Greenfoot.isKeyDown("w"))
        { move(6); }
    }
      public void fire()
     {
       Laser laser = new Laser();
       getWorld().addObject(laser,getX(),getY()); 
       laser.setRotation(getRotation());
       laser.move(40);
     }
}

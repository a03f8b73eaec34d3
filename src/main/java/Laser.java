/*
 * Player shot that moves 20 per act, eats any Rock1 or Rock2 it sees, and then removes itself.
 */
import greenfoot.Greenfoot;

public class Laser extends Animal
{
    /**
     * getRandomNumber(5) gives 0–4, so a shot lives 15 to 19 acts.
     */
    private int life = Greenfoot.getRandomNumber(5)+15;

    public void act()
    {
      move(20);
      if(canSee(Rock1.class)){
            eat(Rock1.class);
      }
      if(canSee(Rock2.class)){
            eat(Rock2.class);
      }
      life--;
      if(life==0){
          getWorld().removeObject(this);
      }
    }
    
}

/*
 * Boss enemy that turns clockwise by a random 0–19 degrees each act and fires a Laser1 every 25th
 * act. It loses one of three lives on each act that canSee reports a Laser. It switches to
 * GameOverBossLevel when it sees a Rocket.
 */
import greenfoot.Greenfoot;

public class Gegner extends Animal
{
    private int time = 0;
    private int life =3;
    private int time2 =0;

    public void act()
    {
        time++;
        leben();
        turn(Greenfoot.getRandomNumber(20));
        // time runs from 1 to 25 and is reset after firing, so shots come every 25 acts.
        if(time==25){
            fire();
            time =0;
        }
        if (canSee(Rocket.class)){
                Greenfoot.setWorld(new GameOverBossLevel());
            }
        
    }

    public void leben(){
        
        if (canSee(Laser.class)){
            life--;
            // Checked only right after a decrement, so life goes 3, 2, 1, 0 and the third hit
            // opens SiegBossLevel.
            if(life==0){
                 Greenfoot.setWorld(new SiegBossLevel());
            }
            
        }
    }
    
    public void fire(){
        Laser1 laser1 = new Laser1();
        getWorld().addObject(laser1,getX(),getY());
        laser1.setRotation(getRotation());
        laser1.move(40);
    }
}

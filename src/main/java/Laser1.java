import greenfoot.Greenfoot;

/**
 * Der Schuss des Gegners im Bosslevel.
 * Fliegt wie der Laser; trifft er die Rakete, ist das Bosslevel verloren.
 */
public class Laser1 extends Animal
{
    private int life = Greenfoot.getRandomNumber(5)+15;

    public void act()
    {
        move(20);
        if(canSee(Rocket.class)){
            Greenfoot.setWorld(new GameOverBossLevel());
        }
        life--;
        if(life==0){
            getWorld().removeObject(this);
        }
    }
}

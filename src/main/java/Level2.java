/*
 * Boss level: a 1300x850 world that the constructor fills through prepare with one Rocket and one
 * Gegner.
 */
import greenfoot.World;

public class Level2 extends World
{

    /**
    * Konstruktor für Objekte der Klasse Level2 
     * 
     */
    public Level2()
    {    
        super(1300, 850, 1); 
        prepare();
    }

      private void prepare()
    {
        // Only the last setLocation and setRotation calls count, so the rocket starts at (194,717)
        // facing 270 degrees and the Gegner at (602,413).
        Rocket rocket = new Rocket();
        addObject(rocket,135,221);
        rocket.setLocation(629,426);
        rocket.setRotation(90);
        rocket.setRotation(180);
        rocket.setRotation(270);
        Gegner gegner2 = new Gegner();
        addObject(gegner2,219,416);
        gegner2.setLocation(597,386);
        rocket.setLocation(194,717);
        gegner2.setLocation(602,413);
    }
}

import greenfoot.Greenfoot;

/**
 * Dies ist unser erster Asteroid.
 * -Rotiert spontan
 * -Dreht zur Mitte, wenn er den Rand der Welt erreicht
 */
public class Rock1 extends Animal
{
    

    /**
     * Bewegung und Spieler töten.
     */
    public void act()
    {
        move(2);
        RandomTurn();
        // At the edge the rock turns toward the world centre so it drifts back in.
        TurnAtEdge();
        // Touching the rocket removes it and ends the game.
        if (canSee(Rocket.class)){
            eat(Rocket.class);
            Greenfoot.setWorld(new GameOver());
        }
    }
    
    
    // 10% Chance für Drehung
    public void RandomTurn()
    { if(Greenfoot.getRandomNumber(100) < 10)
            turn(Greenfoot.getRandomNumber(40)-20);
    }
    
    public void TurnAtEdge()
    { if(atWorldEdge()) TurnMiddle(); }
    
    public void TurnMiddle()
    {
        // Aims at roughly the centre of the 1300x850 world.
        turnTowards(650, 426);
    }
}

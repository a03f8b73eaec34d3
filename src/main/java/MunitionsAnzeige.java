import greenfoot.Actor;
import greenfoot.GreenfootImage;

import java.awt.Color;

/**
 * Diese Klasse gibt dem Spieler eine Anzeige der verbleibenden Munition und ist nur im Level 1 zu sehen.
 *
 */
public class MunitionsAnzeige extends Actor
{
    Rocket rocket;
    int munition;

    /**
     * Passt die Anzeige der verbleibenden Munition an.
     */
    public void act()
    {
        // Fetched on the first act, since the actor has no world in its constructor; works only in
        // Level1.
        if(rocket == null)
            rocket = ((Level1)getWorld()).getRocket();
        
        munition = rocket.getMunition();
        // The text image is rebuilt every act, changed or not.
        updateText();
    }

    
    public void updateText()
    {
        GreenfootImage textImage = new GreenfootImage(munition + " Munition Verbleibend", 24, new Color(255, 255, 255), new Color(0, 0, 0, 0));
        setImage(textImage);
    }
}

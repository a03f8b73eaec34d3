/*
 * On-screen mm:ss clock that counts whole seconds since its first act, and Level1 reads
 * getDeltaTime to limit rock spawning.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;

import java.awt.Color;
import java.util.Date;

/**
 * Diese Klass instanziiert einen Timer.
 * Wird in Level1 hinzugefügt
 *
 */
public class Timer extends Actor
{
    long time, startTime = -1;
    
    public void act()
    {
        // A startTime of -1 means not started, so counting begins at the first act and not at
        // construction.
        if(startTime == -1) { startTime = new Date().getTime(); time = 0; }
        long devTime = (new Date().getTime()-startTime)/1000;
        // The clock is drawn before time is updated, so the display shows the value from the
        // previous act.
        updateText();
        time = devTime;
    }
    
    public int getDeltaTime()
    { return (int)time; }
    
    public void updateText()
    {
        // For example, a time of 75 gives minutes 1 and seconds 15, padded to "01:15".
        long minutes = time / 60;
        long seconds = time - (minutes*60);
        
        if(seconds < 0)
        { minutes--; seconds += 60; }
        
        String secondsText = seconds+"";
        String minutesText = minutes+"";
        
        if(seconds<10)
            secondsText = "0"+seconds;
        if(minutes<10)
            minutesText = "0"+minutes;
        
        GreenfootImage textImage = new GreenfootImage(minutesText + ":" + secondsText, 24, new Color(255, 255, 255), new Color(0, 0, 0, 0));
        setImage(textImage);
    }
    
}

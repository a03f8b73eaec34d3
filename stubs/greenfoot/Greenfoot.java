// Stand-in for the Greenfoot engine's Greenfoot class (not the real engine): keys, random numbers
// and the current world. The host's part (act, keyPressed, keyReleased, getWorld) serves the
// window and the tests.
package greenfoot;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class Greenfoot
{
    private static final Random random = new Random();
    private static final Set<String> keysDown = new HashSet<>();
    private static String lastKey;
    private static World world;

    /**
     * Whether the named key is held; "Space" and "space" name the same key.
     */
    public static boolean isKeyDown(String keyName)
    { return keysDown.contains(keyName.toLowerCase()); }

    /**
     * The last key pressed since the previous call, else null.
     */
    public static String getKey()
    {
        String key = lastKey;
        lastKey = null;
        return key;
    }

    public static int getRandomNumber(int limit)
    { return random.nextInt(limit); }

    /**
     * From the next act cycle on, this world runs and is shown.
     */
    public static void setWorld(World newWorld)
    { world = newWorld; }

    public static World getWorld()
    { return world; }

    public static void keyPressed(String keyName)
    {
        lastKey = keyName.toLowerCase();
        keysDown.add(lastKey);
    }

    public static void keyReleased(String keyName)
    { keysDown.remove(keyName.toLowerCase()); }

    /**
     * One act cycle: the world acts, then each of its actors that is still in it.
     */
    public static void act()
    {
        World current = world;
        current.act();
        for (Actor actor : current.getObjects(Actor.class))
            if(actor.getWorld() == current) actor.act();
    }
}

import greenfoot.Actor;

/**
 * Basisklasse für Rakete, Asteroiden, Laser und Gegner.
 * Sie können andere Objekte sehen, fressen und den Rand der Welt erkennen.
 */
public class Animal extends Actor
{
    // Within this many pixels of a border counts as at the world's edge.
    private static final int EDGE = 20;

    /**
     * True when an object of the given class touches this one.
     */
    public boolean canSee(Class<?> cls)
    { return getOneIntersectingObject(cls) != null; }

    /**
     * Removes a touching object of the given class from the world.
     */
    public void eat(Class<?> cls)
    {
        Actor actor = getOneIntersectingObject(cls);
        if(actor != null)
            getWorld().removeObject(actor);
    }

    public boolean atWorldEdge()
    {
        return getX() < EDGE || getX() >= getWorld().getWidth() - EDGE
            || getY() < EDGE || getY() >= getWorld().getHeight() - EDGE;
    }
}

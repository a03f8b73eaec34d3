// Stand-in for the Greenfoot engine's Actor (not the real engine): location, rotation, image and
// touching. An actor without an image is a plain square of PLACEHOLDER pixels.
package greenfoot;

public class Actor
{
    static final int PLACEHOLDER = 40;

    World world;
    private int x, y, rotation;
    private GreenfootImage image;

    public void act()
    {
    }

    public World getWorld()
    { return world; }

    public int getX()
    { return x; }

    public int getY()
    { return y; }

    public int getRotation()
    { return rotation; }

    public GreenfootImage getImage()
    { return image; }

    public void setImage(GreenfootImage image)
    { this.image = image; }

    /**
     * Moves to (x,y), kept inside the world's bounds.
     */
    public void setLocation(int x, int y)
    {
        if(world != null)
        {
            x = Math.max(0, Math.min(world.getWidth() - 1, x));
            y = Math.max(0, Math.min(world.getHeight() - 1, y));
        }
        this.x = x;
        this.y = y;
    }

    public void setRotation(int rotation)
    { this.rotation = (rotation % 360 + 360) % 360; }

    public void turn(int amount)
    { setRotation(rotation + amount); }

    public void turnTowards(int x, int y)
    { setRotation((int)Math.round(Math.toDegrees(Math.atan2(y - this.y, x - this.x)))); }

    /**
     * Moves the distance along the rotation; 0 degrees points right, 90 down.
     */
    public void move(int distance)
    {
        double angle = Math.toRadians(rotation);
        setLocation((int)Math.round(x + Math.cos(angle) * distance), (int)Math.round(y + Math.sin(angle) * distance));
    }

    /**
     * An actor of the given class in this one's world whose image overlaps this one's, or null.
     */
    protected Actor getOneIntersectingObject(Class<?> cls)
    {
        for (Actor other : world.getObjects(Actor.class))
        {
            if(other != this && cls.isInstance(other)
                && Math.abs(other.x - x) * 2 < width() + other.width()
                && Math.abs(other.y - y) * 2 < height() + other.height())
                return other;
        }
        return null;
    }

    int width()
    { return image == null ? PLACEHOLDER : image.getAwtImage().getWidth(); }

    int height()
    { return image == null ? PLACEHOLDER : image.getAwtImage().getHeight(); }
}

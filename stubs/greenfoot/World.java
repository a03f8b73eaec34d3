// Stand-in for the Greenfoot engine's World (not the real engine): a bounded world that holds
// actors. Cells are one pixel, as every world of this game asks for.
package greenfoot;

import java.util.ArrayList;
import java.util.List;

public class World
{
    private final int width, height;
    private final List<Actor> actors = new ArrayList<>();

    public World(int worldWidth, int worldHeight, int cellSize)
    {
        width = worldWidth;
        height = worldHeight;
    }

    public void act()
    {
    }

    public int getWidth()
    { return width; }

    public int getHeight()
    { return height; }

    public void addObject(Actor object, int x, int y)
    {
        actors.add(object);
        object.world = this;
        object.setLocation(x, y);
    }

    public void removeObject(Actor object)
    {
        if(actors.remove(object))
            object.world = null;
    }

    public int numberOfObjects()
    { return actors.size(); }

    /**
     * A copy of the actors of the given class, in the order they were added.
     */
    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (Actor actor : actors)
            if(cls.isInstance(actor)) found.add(cls.cast(actor));
        return found;
    }
}

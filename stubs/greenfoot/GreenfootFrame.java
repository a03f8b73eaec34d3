// Stand-in for the Greenfoot engine's window (not the real engine): shows the current world on a
// dark background, takes the keys and runs about 50 act cycles a second. Actors without an image
// are drawn as coloured placeholder squares, a line showing where they face.
package greenfoot;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class GreenfootFrame extends JPanel
{
    private World shown;

    /**
     * Opens the world whose class is named in args[0], e.g. TurtleWorld.
     */
    public static void main(String[] args) throws Exception
    {
        Greenfoot.setWorld((World)Class.forName(args[0]).getDeclaredConstructor().newInstance());
        SwingUtilities.invokeLater(() -> new GreenfootFrame().open());
    }

    private void open()
    {
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(this);
        frame.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            { Greenfoot.keyPressed(KeyEvent.getKeyText(e.getKeyCode())); }

            public void keyReleased(KeyEvent e)
            { Greenfoot.keyReleased(KeyEvent.getKeyText(e.getKeyCode())); }
        });
        new Timer(20, e ->
        {
            Greenfoot.act();
            World world = Greenfoot.getWorld();
            if(world != shown)
            {
                shown = world;
                setPreferredSize(new Dimension(world.getWidth(), world.getHeight()));
                invalidate();
                frame.setTitle(world.getClass().getName());
                frame.pack();
            }
            repaint();
        }).start();
        frame.setVisible(true);
    }

    protected void paintComponent(Graphics graphics)
    {
        graphics.setColor(new Color(15, 15, 30));
        graphics.fillRect(0, 0, getWidth(), getHeight());
        if(shown == null) return;
        for (Actor actor : shown.getObjects(Actor.class))
        {
            Graphics2D g = (Graphics2D)graphics.create();
            g.translate(actor.getX(), actor.getY());
            g.rotate(Math.toRadians(actor.getRotation()));
            int w = actor.width(), h = actor.height();
            if(actor.getImage() != null)
                g.drawImage(actor.getImage().getAwtImage(), -w / 2, -h / 2, null);
            else
            {
                g.setColor(new Color(actor.getClass().getName().hashCode() * 0x9E3779B1 | 0x404040));
                g.fillRect(-w / 2, -h / 2, w, h);
                g.setColor(Color.WHITE);
                g.drawLine(0, 0, w / 2, 0);
            }
            g.dispose();
        }
    }
}

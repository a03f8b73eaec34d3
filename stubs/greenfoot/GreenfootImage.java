// Stand-in for the Greenfoot engine's GreenfootImage (not the real engine): a line of text drawn
// in an image of its own size.
package greenfoot;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class GreenfootImage
{
    private final BufferedImage image;

    public GreenfootImage(String string, int size, Color foreground, Color background)
    {
        Font font = new Font(Font.SANS_SERIF, Font.PLAIN, size);
        FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
        image = new BufferedImage(Math.max(1, metrics.stringWidth(string)), metrics.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(foreground);
        g.setFont(font);
        g.drawString(string, 0, metrics.getAscent());
        g.dispose();
    }

    public BufferedImage getAwtImage()
    { return image; }
}

/*
 * Drives the game through Greenfoot's act cycle and checks screen changes, level setup, movement,
 * shooting and end conditions by counting objects, reading positions and comparing rendered text.
 * The helpers start a world, run act cycles and hold a key for exactly one cycle. The tests then
 * read the world that Greenfoot currently holds, because a screen change only swaps the stored
 * world. Greenfoot's keys and current world are static, so most tests begin with start. Random
 * placement is tamed by moving a rock away or by asking for zero or one rock.
 */
import static org.junit.Assert.*;

import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Ein kurzer Test je Aufgabe des Spiels, danach die Regeln, auf denen sie beruhen.
 * Die meisten laufen über den Act-Zyklus des Greenfoot-Ersatzes in stubs/.
 */
public class SpielTest
{
    /**
     * Installs the world as Greenfoot's current one and returns it with its own type, so a test
     * keeps the concrete level without a cast.
     */
    static <W extends World> W start(W world)
    {
        Greenfoot.setWorld(world);
        return world;
    }

    /**
     * With n of 0 no cycle runs.
     */
    static void acts(int n)
    {
        for (int i = 0; i < n; i++) Greenfoot.act();
    }

    /** Holds the key down for one act cycle. */
    static void press(String key)
    {
        // The key is down during that act so isKeyDown sees it, and it is released afterwards so
        // the next cycle no longer finds it held.
        Greenfoot.keyPressed(key);
        Greenfoot.act();
        Greenfoot.keyReleased(key);
    }

    /**
     * A kept reference goes stale once an act calls setWorld, so the current world is always
     * fetched here.
     */
    static World world()
    { return Greenfoot.getWorld(); }

    /** Level 1 with one Rock2 moved out of the rocket's way. */
    static Level1 quietLevel()
    {
        // Difficulty 0 yields Rock2 rather than Rock1, as checked further down, so the one rock is
        // a Rock2. It is parked on the bottom row, far from the rocket at (422, 400).
        Level1 level = start(new Level1(1, 0f));
        level.getObjects(Rock2.class).get(0).setLocation(422, 849);
        return level;
    }

    static void assertShows(String text, GreenfootImage image)
    {
        // Renders the text as the displays are expected to: size 24, white on transparent. It then
        // compares the width and every pixel of the expected image, and the assertion message
        // names the text.
        BufferedImage expected = new GreenfootImage(text, 24, new Color(255, 255, 255), new Color(0, 0, 0, 0)).getAwtImage();
        BufferedImage actual = image.getAwtImage();
        assertEquals(expected.getWidth(), actual.getWidth());
        for (int x = 0; x < expected.getWidth(); x++)
            for (int y = 0; y < expected.getHeight(); y++)
                assertEquals(text, expected.getRGB(x, y), actual.getRGB(x, y));
    }

    @Test
    public void startScreenStartsLevel1OrOpensKeyScreen()
    {
        start(new TurtleWorld());
        press("s");
        Level1 level = (Level1)world();
        assertEquals(0.1f, level.getDiff(), 0);
        // Rocks of both kinds are counted together, so the test does not depend on which kind this
        // difficulty produces.
        assertEquals(5, level.getObjects(Rock1.class).size() + level.getObjects(Rock2.class).size());
        start(new TurtleWorld());
        press("k");
        assertTrue(world() instanceof TastenbelegunsWelt);
    }

    @Test
    public void keyScreenStartsLevel1()
    {
        start(new TastenbelegunsWelt());
        press("r");
        Level1 level = (Level1)world();
        assertEquals(0.1f, level.getDiff(), 0);
        assertEquals(5, level.getObjects(Rock1.class).size() + level.getObjects(Rock2.class).size());
    }

    @Test
    public void level1PlacesRocketRocksAndDisplays()
    {
        Level1 level = new Level1(8, 1f);
        assertEquals(422, level.getRocket().getX());
        assertEquals(400, level.getRocket().getY());
        assertEquals(8, level.getObjects(Rock1.class).size());
        for (Rock1 rock : level.getObjects(Rock1.class))
            assertTrue(Math.hypot(rock.getX() - 422, rock.getY() - 400) >= 150);
        assertEquals(1, level.getObjects(Sieg.class).size());
        Timer timer = level.getObjects(Timer.class).get(0);
        assertEquals(1250, timer.getX());
        assertEquals(15, timer.getY());
        MunitionsAnzeige anzeige = level.getObjects(MunitionsAnzeige.class).get(0);
        assertEquals(150, anzeige.getX());
        assertEquals(15, anzeige.getY());
        assertEquals(8, new Level1(8, 0f).getObjects(Rock2.class).size());
    }

    @Test
    public void rocketDriftsSpeedsUpAndTurns()
    {
        Rocket rocket = quietLevel().getRocket();
        Greenfoot.act();
        // One idle act drifts the rocket from 422 to 426. Holding w for one act moves it 10 more.
        // Each turn key changes the rotation by 2 degrees, wrapping 0 to 358.
        assertEquals(426, rocket.getX());
        press("w");
        assertEquals(436, rocket.getX());
        press("a");
        assertEquals(358, rocket.getRotation());
        press("d");
        press("d");
        assertEquals(2, rocket.getRotation());
    }

    @Test
    public void laserFliesDestroysRockAndExpires()
    {
        Level1 level = quietLevel();
        // Shots are refused for the first 25 acts, so the press is the 26th act.
        acts(25);
        Rock2 rock = new Rock2();
        level.addObject(rock, 700, 400);
        press("space");
        Laser laser = level.getObjects(Laser.class).get(0);
        // Measured from the rocket's current x, because the rocket keeps drifting.
        assertEquals(level.getRocket().getX() + 40, laser.getX());
        Greenfoot.act();
        assertEquals(level.getRocket().getX() + 56, laser.getX());
        acts(5);
        assertNull(rock.getWorld());
        // The laser is still in the world 15 acts after firing and gone 5 acts later.
        acts(8);
        assertSame(level, laser.getWorld());
        acts(5);
        assertNull(laser.getWorld());
    }

    @Test
    public void rock1DriftsTurnsAtEdgeAndKillsRocket()
    {
        Level1 level = start(new Level1(2, 1f));
        Rock1 rock = level.getObjects(Rock1.class).get(0);
        rock.setLocation(650, 700);
        rock.setRotation(0);
        Greenfoot.act();
        // At rotation 0 the rock moves 2 pixels per act.
        assertEquals(652, rock.getX());
        rock.setLocation(0, 426);
        rock.setRotation(180);
        Greenfoot.act();
        // At x 0 the rock is inside the 20-pixel edge band, so it turns round, from 180 to 0.
        assertEquals(0, rock.getRotation());
        rock.setLocation(level.getRocket().getX(), level.getRocket().getY());
        Greenfoot.act();
        assertNull(level.getRocket().getWorld());
        assertTrue(world() instanceof GameOver);
    }

    @Test
    public void newRocksComeInAtEdgesUntilTimeIsUp()
    {
        Level1 level = new Level1(0, 1f);
        // Only the world's act runs here, so spawned rocks never move and stay on the border where
        // they appeared.
        for (int i = 0; i < 1500; i++) level.act();
        int spawned = level.getObjects(Rock1.class).size();
        assertTrue(spawned > 0);
        for (Rock1 rock : level.getObjects(Rock1.class))
            assertTrue(rock.getX() == 0 || rock.getX() == 1299 || rock.getY() == 0 || rock.getY() == 849);
        // Setting the timer's time to 300 stops spawning; the count stays unchanged.
        level.t.time = 300;
        for (int i = 0; i < 1500; i++) level.act();
        assertEquals(spawned, level.getObjects(Rock1.class).size());
    }

    @Test
    public void displaysShowTimeAndAmmunition()
    {
        Level1 level = quietLevel();
        Timer timer = level.getObjects(Timer.class).get(0);
        // 125400 ms is 125.4 s, which is 2 minutes 5 seconds, shown as "02:05".
        timer.startTime = System.currentTimeMillis() - 125400;
        acts(25);
        press("space");
        assertShows("02:05", timer.getImage());
        assertShows("29 Munition Verbleibend", level.getObjects(MunitionsAnzeige.class).get(0).getImage());
    }

    @Test
    public void clearedLevelOpensVictoryWithDifficulty()
    {
        Level1 level = start(new Level1(1, 0f));
        Greenfoot.act();
        // One Rock2 remains, so the level stays.
        assertSame(level, world());
        level.removeObject(level.getObjects(Rock2.class).get(0));
        Greenfoot.act();
        assertEquals(0.1f, ((SiegWelt)world()).diff, 0);
        // A level built with no rocks opens the victory screen on its first act, carrying its
        // difficulty of 0.2.
        start(new Level1(0, 0.2f));
        Greenfoot.act();
        assertEquals(0.2f, ((SiegWelt)world()).diff, 0);
    }

    @Test
    public void victoryScreenGoesOnOrBack()
    {
        // From difficulty 0.1, space starts Level1 at 0.2 with 15 rocks. From 0.2, space goes to
        // Level2, and r returns to the start screen.
        start(new SiegWelt(0.1f));
        press("space");
        Level1 level = (Level1)world();
        assertEquals(0.2f, level.getDiff(), 0);
        assertEquals(15, level.getObjects(Rock1.class).size() + level.getObjects(Rock2.class).size());
        start(new SiegWelt(0.2f));
        press("space");
        assertTrue(world() instanceof Level2);
        start(new SiegWelt(0.2f));
        press("r");
        assertTrue(world() instanceof TurtleWorld);
    }

    @Test
    public void gameOverReturnsToStartScreen()
    {
        start(new GameOver());
        press("c");
        assertTrue(world() instanceof TurtleWorld);
    }

    @Test
    public void bossFiresAndItsLaserLosesTheLevel()
    {
        Level2 level = start(new Level2());
        Rocket rocket = level.getObjects(Rocket.class).get(0);
        Gegner gegner = level.getObjects(Gegner.class).get(0);
        assertEquals(194, rocket.getX());
        assertEquals(717, rocket.getY());
        assertEquals(270, rocket.getRotation());
        assertEquals(602, gegner.getX());
        assertEquals(413, gegner.getY());
        // No Laser1 exists after 24 acts; the 25th act fires one.
        acts(24);
        assertEquals(0, level.getObjects(Laser1.class).size());
        Greenfoot.act();
        Laser1 laser1 = level.getObjects(Laser1.class).get(0);
        // A Laser1 placed on the rocket sees it in its next act and loses the level.
        laser1.setLocation(rocket.getX(), rocket.getY());
        Greenfoot.act();
        assertTrue(world() instanceof GameOverBossLevel);
    }

    @Test
    public void lostBossLevelRestarts()
    {
        start(new GameOverBossLevel());
        press("r");
        assertTrue(world() instanceof Level2);
    }

    @Test
    public void bossVictoryIgnoresKeysForFiveActs()
    {
        start(new SiegBossLevel());
        // The first five presses fall in the ignored acts; the sixth restarts Level2.
        for (int i = 0; i < 5; i++) press("r");
        assertTrue(world() instanceof SiegBossLevel);
        press("r");
        assertTrue(world() instanceof Level2);
        start(new SiegBossLevel());
        acts(5);
        press("space");
        assertTrue(world() instanceof TurtleWorld);
    }

    // Regeln

    @Test
    public void rocksKeepTheirDistance()
    {
        Level1 level = new Level1(0, 0f);
        // Dist returns an int: (3, 4) gives 5 and (1, 1) gives 1.
        assertEquals(5, level.new Pos(0, 0).Dist(3, 4));
        assertEquals(1, level.new Pos(0, 0).Dist(1, 1));
        // Against the rocket at (422, 400), 150 pixels away is allowed and 149 is refused. Against
        // a stored Pos at (900, 700), 200 pixels is allowed and 199 is refused.
        assertTrue(level.canPlace(572, 400));
        assertFalse(level.canPlace(571, 400));
        level.poses.add(level.new Pos(900, 700));
        assertTrue(level.canPlace(900, 500));
        assertFalse(level.canPlace(900, 501));
    }

    @Test
    public void getIntIncludesBothEnds()
    {
        Level1 level = new Level1(0, 0f);
        boolean min = false, max = false;
        for (int i = 0; i < 300; i++)
        {
            // 300 draws must stay within 3..5 and hit both ends.
            int n = level.GetInt(3, 5);
            assertTrue(n >= 3 && n <= 5);
            min |= n == 3;
            max |= n == 5;
        }
        assertTrue(min && max);
    }

    @Test
    public void shotsWait25ActsAndReloadRefills()
    {
        Level1 level = quietLevel();
        Rocket rocket = level.getRocket();
        // The 25th act still refuses the shot and the 26th fires it. Then 23 more acts plus the
        // press, 24 since that shot, are too few for another.
        acts(24);
        press("space");
        assertEquals(30, rocket.getMunition());
        press("space");
        assertEquals(29, rocket.getMunition());
        acts(23);
        press("space");
        assertEquals(29, rocket.getMunition());
        // r refills the magazine to 30.
        press("r");
        assertEquals(30, rocket.getMunition());
    }

    @Test
    public void spentAmmunitionEndsGame50ActsLater()
    {
        Level1 level = quietLevel();
        Rocket rocket = level.getRocket();
        // Held r reloads every 20 acts and spends all three magazines; then 30 rounds are fired.
        Greenfoot.keyPressed("r");
        acts(61);
        Greenfoot.keyReleased("r");
        while (rocket.getMunition() > 0)
        {
            Greenfoot.keyPressed("space");
            Greenfoot.act();
        }
        Greenfoot.keyReleased("space");
        // After all magazines are spent, r leaves the ammunition at 0.
        acts(20);
        press("r");
        assertEquals(0, rocket.getMunition());
        // The level survives 27 more acts and switches to GameOver on the next.
        acts(27);
        assertSame(level, world());
        Greenfoot.act();
        assertTrue(world() instanceof GameOver);
    }

    @Test
    public void bossHasThreeLivesAndDiesOnTouchingRocket()
    {
        Level2 level = start(new Level2());
        Gegner gegner = level.getObjects(Gegner.class).get(0);
        Laser laser = new Laser();
        level.addObject(laser, 0, 0);
        // Each act with the laser on the boss costs one life; the same laser is reused, and the
        // third hit wins the level.
        for (int i = 0; i < 2; i++)
        {
            laser.setLocation(gegner.getX(), gegner.getY());
            Greenfoot.act();
        }
        assertSame(level, world());
        laser.setLocation(gegner.getX(), gegner.getY());
        Greenfoot.act();
        assertTrue(world() instanceof SiegBossLevel);
        level = start(new Level2());
        // Moving the rocket onto the boss at (602, 413) loses the level in the next act.
        level.getObjects(Rocket.class).get(0).setLocation(602, 413);
        Greenfoot.act();
        assertTrue(world() instanceof GameOverBossLevel);
    }
}

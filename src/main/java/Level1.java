import greenfoot.World;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class Level1 extends World
{
    Random r;
    Rocket rocket;
    List<Pos> poses;
    Timer t;
    
    
    float difficulty;
    
    
    /**
     * Position of a placed rock, kept so later rocks keep their spacing.
     */
    public class Pos
    {
        int x,y;
        public Pos(int _x, int _y)
        {
            x = _x; y = _y;
        }
        /**
         * Euclidean distance truncated to int, e.g. (0,0) to (3,4) gives 5.
         */
        public int Dist(int _x, int _y)
        { return (int)Math.sqrt((x-_x)*(x-_x)+(y-_y)*(y-_y)); }
    }
    
    
    public float getDiff()
    { return difficulty; }
    
    
    /**
     * Konstruktor für Objekte der Klasse Level1
     * 
     */
    public Level1(int numRocks, float diff)
    {    
        super(1300, 850, 1); 
        difficulty = diff;
        r = new Random();
        poses = new LinkedList<>();
        prepare(numRocks,diff);
    }
    
    /**
     * While elapsed seconds stay under 300 times difficulty, each act spawns a Rock1 with chance
     * difficulty/75; at 0.1 that is 30 seconds and about 0.13 percent per act.
     */
    public void act()
    {
        // im Intervall von x Sekunden neue Asteroiden spawnen lassen
        if(t.getDeltaTime() < 300*difficulty) if(r.nextFloat() < difficulty/75)
        {
            // Spawn points lie 100 pixels outside the 1300x850 world.
            int x = -100, y = -100;
            // 65 percent of rocks enter from top or bottom, the rest from the sides.
            if(r.nextFloat() < 0.65)
            { // spawn horizontal
                x = GetInt(-100,1400);
                if(r.nextFloat() < 0.5) // oben
                    y = -100;
                else // unten
                    y = 950;
            }
            else
            { // spawn vertical
                y = GetInt(-100,950);
                if(r.nextFloat() < 0.5) // links
                    x = -100;
                else // rechts
                    x = 1400;
            }
            
            addObject(new Rock1(),x,y);
        }
    }
    
    
    public Rocket getRocket()
    { return rocket; }
    
    /**
     * Inclusive on both ends: GetInt(50,1250) returns 50 through 1250.
     */
    int GetInt(int min,int max)
    { return r.nextInt(max-min+1)+min; }
    
    /**
     * A spot is free when at least 200 pixels from every placed rock and 150 from the rocket start
     * at (422,400).
     */
    boolean canPlace(int x, int y)
    {
        boolean can = true;
        // check for min distance to other rocks
        for (Pos p : poses)
        {
            // if pos is too near, do not spawn
            if(p.Dist(x,y) < 200) can = false;
        }
        // check for distance with spawn
        if(Math.sqrt((422-x)*(422-x)+(400-y)*(400-y)) < 150)
            can = false;
        
        return can;
    }
    
    private void prepare(int numberRocks, float difficulty)
    {
        // deklariere Rakete
        rocket = new Rocket();
        addObject(rocket,422,400);
        // place x objects
        int numberPlaced = 0;
        // Keeps drawing random spots until all numberRocks are placed; rejected spots are not
        // counted.
        while(numberPlaced < numberRocks)
        {
            int x = GetInt(50,1250), y = GetInt(50,800);
            if(canPlace(x,y))
            {
                // place randomly one of both variants of rocks
                if(r.nextFloat() < difficulty)
                { // spawn Variant 1
                    Rock1 rock = new Rock1();
                    rock.setRotation(GetInt(0,360));
                    addObject(rock,x,y);
                    poses.add(new Pos(x,y));
                }
                else
                { // spawn Variant 2
                    Rock2 rock = new Rock2();
                    rock.setRotation(GetInt(0,360));
                    addObject(rock,x,y);
                    poses.add(new Pos(x,y));
                }
                
                numberPlaced++;
            }
        }
        // Anzeige um Sieg zu erkennen
        Sieg sb = new Sieg();
        // Sieg wins when only the rocket, Sieg, Timer and MunitionsAnzeige remain, so these four
        // must stay.
        addObject(sb,0,0);
        // Timer
        t = new Timer();
        // act reads t, so it must exist before the first act.
        addObject(t,1250,15);
        // Spawn MunitionsAnzeige
        MunitionsAnzeige ma = new MunitionsAnzeige();
        addObject(ma,150,15);
        
        
        
    }
}

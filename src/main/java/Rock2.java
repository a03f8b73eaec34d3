/**
 * Dies ist unser zweiter Asteroid.
 * Er bewegt sich nicht und wird vom Laser zerstört.
 */
public class Rock2 extends Animal
{
}

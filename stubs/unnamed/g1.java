// Stand-in for the menu type that MenuHolder (an appcompat copy) holds.
package unnamed;

public class g1 {
}

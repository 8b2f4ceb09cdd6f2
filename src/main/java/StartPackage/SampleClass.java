/*
 * Declares an empty public class with no fields or methods.
 */
package StartPackage;

public class SampleClass {

}

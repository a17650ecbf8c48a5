/*
 * Declares an empty class with no fields or methods.
 */
package me.fenmedex.code.antilogout.data;

public class GlobalParameters {

}

/*
 * Declares no members, so implementing it only tags a type.
 */
package jx.marvelous.item.weapon;

public interface Shield {

}

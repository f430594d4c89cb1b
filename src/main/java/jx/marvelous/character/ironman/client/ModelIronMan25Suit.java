package jx.marvelous.character.ironman.client;

/**
 * The Iron Man suit registered as "iron_man". ModelIronManSuit already is that model (with the
 * glowing nodes and the first-person arm), so this only gives it the name ClientProxy uses.
 */
public class ModelIronMan25Suit extends ModelIronManSuit
{
}

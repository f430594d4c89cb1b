package jx.marvelous.character.captainamerica.client;

/**
 * The shield circling its owner during Tour of Duty, drawn like the thrown shield.
 */
public class RenderTourOfDuty extends RenderCaptainAmericaShield
{
}

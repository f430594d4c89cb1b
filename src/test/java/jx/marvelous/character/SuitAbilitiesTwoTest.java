/*
 * Each test resets the game, wears a suit at rank 5 through Game.wearAtMaxRank, places a soldier
 * with 180 maximum health at a chosen spot and fires an ability by key or by PacketSuitAbility.
 * Results are read from the world after fixed numbers of ticks: the mob's health below 180, its
 * potion effects and position, which ability entities exist, and the suit's NBT counters.
 */
package jx.marvelous.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jx.marvelous.Game;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.character.spiderwoman.EntityBioElectricSnare;
import jx.marvelous.character.storm.EntityWhirlwind;
import jx.marvelous.entity.ability.EntityPuller;
import jx.marvelous.entity.ability.EntityTag;
import jx.marvelous.entity.ability.antman.EntityTinyTakedown;
import jx.marvelous.entity.mob.EntityHydraSoldier;
import jx.marvelous.item.MarvelousItems;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketSuitAbility;

import net.minecraft.client.main.Main;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

import org.junit.Before;
import org.junit.Test;

/** Hawkeye, Spider-Woman, Storm, Wolverine and Mr. Fantastic: a key pressed with the suit worn at max rank. */
public class SuitAbilitiesTwoTest {

    private EntityPlayerMP player;

    @Before
    public void setUp() {
        player = Game.reset();
    }

    /**
     * Here x and z are absolute coordinates, not offsets; yaw 180 still turns the soldier toward
     * the player at z 0.5.
     */
    private EntityLiving target(double x, double z) {
        return Game.place(new EntityHydraSoldier(player.field_70170_p), x, z, 180);
    }

    @Test
    public void hawkeyeLeapArrowUnderQuickDrawLaunchesThePlayerAndSetsATakedownOnTheTarget() {
        ItemStack suit = Game.wearAtMaxRank(MarvelousItems.itemHawkeyeSuit);
        EntityLiving mob = target(0.5, 6.5);
        Game.key("V");
        Game.key("B");
        // V and then B must leave ArrowType at 4 before the shot.
        assertEquals(4, suit.func_77978_p().func_74762_e("ArrowType"));
        player.field_71071_by.field_70461_c = 8;
        player.rightClickAir();
        Game.tick(11);
        // Quick draw let the bow go by itself; the leap arrow threw the player back and up.
        assertTrue(player.field_70179_y < -0.5 && player.field_70181_x > 0);
        // ArrowType back at 0 shows the special arrow was used by the shot.
        assertEquals(0, suit.func_77978_p().func_74762_e("ArrowType"));
        assertTrue(suit.func_77978_p().func_74762_e("Ability4Cooldown") < 5);
        Game.tick(8);
        float hit = mob.func_110143_aJ();
        // The first damage must land within the next 8 ticks, and health must fall further during
        // the 10 ticks after that.
        assertTrue(hit < 180);
        // The takedown is a registered entity of the mod, so the game can send it to clients and save it.
        assertNotNull(EntityList.func_75621_b(Game.find(EntityTinyTakedown.class)));
        Game.tick(10);
        assertTrue(mob.func_110143_aJ() < hit);
    }

    @Test
    public void spiderWomanSnareSlowsAndShocksWhoStandsInIt() {
        Game.wearAtMaxRank(MarvelousItems.itemSpiderWomanSuit);
        EntityLiving mob = target(0.5, 3);
        Game.key("G");
        assertNotNull(Game.find(EntityBioElectricSnare.class));
        // The slowing effect must have amplifier 2.
        assertEquals(2, mob.func_70660_b(Potion.field_76421_d).func_76458_c());
        Game.tick(10);
        assertTrue(mob.func_110143_aJ() < 180);
    }

    @Test
    public void stormWhirlwindsCircleThePlayerAndFlingWhatTheyTouch() {
        Game.wearAtMaxRank(MarvelousItems.itemStormSuit);
        // Eight blocks along +x, at the whirlwinds' distance from the player, so they pass through
        // the soldier.
        EntityLiving mob = target(8.5, 0.5);
        Game.key("V");
        EntityWhirlwind whirlwind = Game.find(EntityWhirlwind.class);
        assertNotNull(whirlwind);
        for (EntityWhirlwind each : Game.entities(EntityWhirlwind.class)) {
            // A whirlwind flings what it touches at random: the same rolls every run.
            each.field_70146_Z.setSeed(1);
        }
        double x = whirlwind.field_70165_t, z = whirlwind.field_70161_v;
        Game.tick(4);
        // The whirlwind must move more than one block in four ticks, measured as |dx| + |dz|.
        assertTrue(Math.abs(whirlwind.field_70165_t - x) + Math.abs(whirlwind.field_70161_v - z) > 1);
        // While it moves, it must stay 8 blocks from the player in the horizontal plane, within
        // 0.01.
        assertEquals(8, Math.hypot(whirlwind.field_70165_t - player.field_70165_t, whirlwind.field_70161_v - player.field_70161_v), 0.01);
        assertTrue(mob.func_110143_aJ() < 180);
        // Above y 65, more than a block over the ground at 64, so the fling has lifted the
        // soldier.
        assertTrue(mob.field_70163_u > 65);
    }

    @Test
    public void wolverineClawsMakeATargetMarkedByAcuteSensesBleed() {
        Game.wearAtMaxRank(MarvelousItems.itemWolverineSuit);
        EntityLiving mob = target(0.5, 2.5);
        Game.key("R");
        // The tag's target field must be this soldier itself.
        assertEquals(mob, Game.find(EntityTag.class).target);
        MarvelousPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(Main.mc.field_71439_g, 0));
        assertTrue(mob.func_110143_aJ() < 180);
        // func_82165_m takes a potion id, so the id field is passed rather than the potion.
        assertTrue(mob.func_82165_m(MarvelousPotion.potionBleed.field_76415_H));
    }

    @Test
    public void wolverineAdamantiumAssaultCutsTheCreaturesAheadNotTheLootOnTheGround() {
        Game.wearAtMaxRank(MarvelousItems.itemWolverineSuit);
        EntityLiving mob = target(0.5, 2.5);
        EntityItem loot = Game.place(new EntityItem(player.field_70170_p, 0, 0, 0, new ItemStack(Blocks.field_150348_b)), 0.5, 2, 0);
        loot.field_145804_b = 100;
        Game.key("V");
        Game.tick(10);
        assertTrue(mob.func_110143_aJ() < 180);
        // The item entity's field_70128_L must still be false after the assault.
        assertFalse(loot.field_70128_L);
    }

    @Test
    public void mrFantasticElasticGrabStunsAndPullsTheTargetIn() {
        Game.wearAtMaxRank(MarvelousItems.itemMrFantasticSuit);
        EntityLiving mob = target(0.5, 3.5);
        Game.key("R");
        assertTrue(mob.func_82165_m(MarvelousPotion.potionStun.field_76415_H));
        assertNotNull(Game.find(EntityPuller.class));
        Game.tick(3);
        // Pulled from z 3.5 to below 2 in three ticks, and the puller must be gone by then.
        assertTrue(mob.field_70161_v < 2);
        assertNull(Game.find(EntityPuller.class));
    }
}

/*
 * Attaches a credit balance and a MarvelousInventory to a player as Forge extended properties. The
 * balance has no field of its own: it lives in the player's data watcher under id 20, so every
 * credit method reads or writes that entry. Both values are saved together in one compound under
 * the EXT_PLAYER key.
 */
package jx.marvelous.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class ExtendedPlayer implements IExtendedEntityProperties {

    public static final String EXT_PLAYER = "ExtendedPlayer";

    private final EntityPlayer player;
    public static final int CREDIT_WATCHER = 20;
    
    public final MarvelousInventory inventory;

    public ExtendedPlayer(EntityPlayer player) {
        this.player = player;
        // Registers watcher id 20 with 0 before any credit method reads it.
        this.player.func_70096_w().func_75682_a(CREDIT_WATCHER, Integer.valueOf(0));
        inventory = new MarvelousInventory(player);
    }

    public static void register(EntityPlayer player) {
        player.registerExtendedProperties(ExtendedPlayer.EXT_PLAYER, new ExtendedPlayer(player));
    }

    public static ExtendedPlayer get(EntityPlayer player) {
        // Returns null when register was never called for this player, and PlayerUtils checks for
        // that.
        return (ExtendedPlayer) player.getExtendedProperties(EXT_PLAYER);
    }
    
    public void copy(ExtendedPlayer data) {
        player.func_70096_w().func_75692_b(CREDIT_WATCHER, Integer.valueOf(data.getCredits()));
        inventory.copy(data.inventory);
    }

    @Override
    public void saveNBTData(NBTTagCompound nbt) {
        NBTTagCompound data = new NBTTagCompound();
        data.func_74768_a("CurrentCredits", player.func_70096_w().func_75679_c(CREDIT_WATCHER));
        inventory.writeToNBT(data);       
        nbt.func_74782_a(EXT_PLAYER, data);
    }

    @Override
    public void loadNBTData(NBTTagCompound nbt) {
        NBTTagCompound data = (NBTTagCompound) nbt.func_74781_a(EXT_PLAYER);
        // Saves without this compound leave the starting balance of 0 and the inventory as
        // constructed.
        if (data == null) {
            return;
        }
        player.func_70096_w().func_75692_b(CREDIT_WATCHER, Integer.valueOf(data.func_74762_e("CurrentCredits")));
        inventory.readFromNBT(data);
    }

    @Override
    public void init(Entity entity, World world) {
    }

    //ExtendedPlayer methods

    public int getCredits() {
    	return this.player.func_70096_w().func_75679_c(CREDIT_WATCHER);
    }
    
    public void setCredits(int amount) {
    	this.player.func_70096_w().func_75692_b(CREDIT_WATCHER, Integer.valueOf(amount));
    }
    
    public void addCredits(int amount) {
    	int added = getCredits() + amount;
    	this.player.func_70096_w().func_75692_b(CREDIT_WATCHER, Integer.valueOf(added));
    }
    
    /**
     * Deducts only when the balance covers the amount, and does nothing otherwise. With 50
     * credits, spending 30 leaves 20, while spending 80 leaves 50.
     */
    public void spendCredits(int amount) {
    	boolean hasEnough = amount <= getCredits();
    	
    	if (hasEnough) {
    		int spent = getCredits() - amount;
    		this.player.func_70096_w().func_75692_b(CREDIT_WATCHER, Integer.valueOf(spent));
    	}
    }
    
}

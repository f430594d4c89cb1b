/*
 * Defines a mob whose behaviour hinges on a state code in slot 18 of field_70180_af: 0 rioting, 1
 * knocked out, 2 captured. Only a rioting prisoner seeks players, attacks, or takes damage through
 * super. When one dies, a knocked-out copy with the same variant and weapon 0 is spawned in its
 * place. A knocked-out prisoner skips the inherited update and can be picked up through a
 * PacketMountThrow broadcast. Slots 16 and 17 hold the variant and a weapon code, and all three
 * slots are saved to NBT.
 */
package jx.marvelous.entity.mob;

import jx.marvelous.MarvelousPotion;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketMountThrow;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

public class EntityPrisoner extends EntityMob
{

    public EntityPrisoner(World world)
    {
        super(world);
        // Sets a random variant from 0 to 9 and a random weapon. func_70037_a overwrites both on
        // load, and func_70645_a overwrites them for the replacement it spawns.
        this.setVariant(field_70146_Z.nextInt(10));
        equipWeapon();
        func_70105_a(0.6F, 1.8F);
    }

    @Override
    public void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
        func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.2D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8D);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // All three slots start at 0, so a new prisoner begins in state 0 (rioting).
        field_70180_af.func_75682_a(16, 0);
        field_70180_af.func_75682_a(17, 0);
        field_70180_af.func_75682_a(18, 0);
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        nbt.func_74768_a("Variant", this.getVariant());
        nbt.func_74768_a("Weapon", this.getWeapon());
        nbt.func_74768_a("PrisonerState", this.getPrisonerState());
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        this.setVariant(nbt.func_74762_e("Variant"));
        this.setWeapon(nbt.func_74762_e("Weapon"));
        this.setPrisonerState(nbt.func_74762_e("PrisonerState"));
    }

    @Override
    public void func_70071_h_()
    {
        // Only while not rioting: func_70066_B runs whenever func_70027_ad() is true, and
        // func_70674_bp runs whenever func_70651_bq() is non-empty, on every call.
        if (!this.isRioting())
        {
            if (this.func_70027_ad())
            {
                this.func_70066_B();
            }

            if (!this.func_70651_bq().isEmpty())
            {
                this.func_70674_bp();
            }
        }

        // A knocked-out prisoner never reaches super.func_70071_h_ and only gets func_75499_g on
        // func_70661_as(). Captured prisoners (state 2) still get the inherited update.
        if (this.isKnockedOut())
        {
            this.func_70661_as().func_75499_g();
        }
        else
        {
            super.func_70071_h_();
        }
    }

    @Override
    public boolean func_70085_c(EntityPlayer player)
    {
        // Acts only when field_72995_K is false and the prisoner is knocked out, and only if the
        // player's func_82169_q(2) stack holds an ItemBaseSuit. In every case the result of
        // super.func_70085_c is returned.
        if (!field_70170_p.field_72995_K && isKnockedOut())
        {
            ItemStack chest = player.func_82169_q(2);

            if (chest != null && chest.func_77973_b() instanceof ItemBaseSuit)
            {
                // If field_70153_n is already an EntityPrisoner, the player gets a chat message.
                // If it is any other entity, nothing happens. The packet is sent only when it is
                // null.
                if (player.field_70153_n != null)
                {
                    if (player.field_70153_n instanceof EntityPrisoner)
                    {
                        ChatComponentText carry = new ChatComponentText("You can only carry one Prisoner at a time.");
                        player.func_145747_a(carry);
                    }
                }
                else
                {
                    MarvelousPacketHandler.INSTANCE.sendToAll(new PacketMountThrow(player, this, false));
                }
            }
        }
        return super.func_70085_c(player);
    }

    protected boolean func_70692_ba()
    {
        return false;
    }

    public void setVariant(int variant)
    {
        this.field_70180_af.func_75692_b(16, variant);
    }

    public int getVariant()
    {
        return this.field_70180_af.func_75679_c(16);
    }

    public void setWeapon(int weapon)
    {
        this.field_70180_af.func_75692_b(17, weapon);
    }

    public int getWeapon()
    {
        return this.field_70180_af.func_75679_c(17);
    }

    public void equipWeapon()
    {
        // chance runs from 0 to 99. Values 0 to 9 (10%) take a func_76136_a code between 5 and 8
        // (sharp). Values 10 to 29 (20%) take one between 1 and 4 (blunt). Values 30 to 99 (70%)
        // leave 0. For example, chance 17 takes the blunt branch.
        int chance = this.field_70146_Z.nextInt(100);

        if (chance < 10)
        {
            this.setWeapon(MathHelper.func_76136_a(this.field_70146_Z, 5, 8));
        }
        else if (chance < 30)
        {
            this.setWeapon(MathHelper.func_76136_a(this.field_70146_Z, 1, 4));
        }
        else
        {
            this.setWeapon(0);
        }
    }

    public boolean hasBluntWeapon()
    {
        // Codes 1 to 4 count as blunt. 0 and negative codes count as neither blunt nor sharp.
        if (this.getWeapon() > 0 && this.getWeapon() < 5)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean hasSharpWeapon()
    {
        // Any code above 4 counts as sharp, including values above 8 read from NBT.
        if (this.getWeapon() > 4)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean hasWeapon()
    {
        return hasBluntWeapon() || hasSharpWeapon();
    }

    public void setPrisonerState(int prisonerState)
    {
        this.field_70180_af.func_75692_b(18, prisonerState);
    }

    public int getPrisonerState()
    {
        return this.field_70180_af.func_75679_c(18);
    }

    public boolean isRioting()
    {
        // Each state check compares against one fixed code, so any other stored value makes all
        // three false.
        return this.getPrisonerState() == 0;
    }

    public boolean isKnockedOut()
    {
        return this.getPrisonerState() == 1;
    }

    public boolean isCaptured()
    {
        return this.getPrisonerState() == 2;
    }

    protected String func_70639_aQ()
    {
        return null;
    }

    protected String func_70673_aS()
    {
        return null;
    }

    protected String func_70621_aR()
    {
        return null;
    }

    public boolean func_70601_bi()
    {
        return field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && field_70170_p.func_72855_b(field_70121_D) && field_70170_p.func_72945_a(this, field_70121_D).isEmpty() && !field_70170_p.func_72953_d(field_70121_D);
    }

    protected boolean func_70814_o()
    {
        return true;
    }

    @Override
    protected Entity func_70782_k()
    {
        // Only a rioting prisoner picks a target: the nearest player within 16.0 that func_70685_l
        // accepts.
        if (isRioting())
        {
            EntityPlayer targetedEntity = field_70170_p.func_72856_b(this, 16.0D);
            return targetedEntity != null && func_70685_l(targetedEntity) ? targetedEntity : null;
        }
        else
        {
            return null;
        }
    }

    @Override
    protected void func_70785_a(Entity target, float distance)
    {
        // Non-rioting prisoners skip the inherited attack step entirely.
        if (isRioting())
        {
            super.func_70785_a(target, distance);
        }
    }

    @Override
    public boolean func_70652_k(Entity entity)
    {
        // super.func_70652_k runs only while rioting, and its success gates the extra effects.
        if (isRioting() && super.func_70652_k(entity))
        {
            if (entity instanceof EntityLivingBase)
            {
                // No code is both blunt and sharp, so at most one roll applies per hit. Blunt
                // gives a 15% chance of potionStun with duration 40 and amplifier 0. Sharp gives a
                // 25% chance of potionBleed with duration 80 and amplifier 1.
                if (this.hasBluntWeapon() && this.field_70146_Z.nextFloat() < 0.15F)
                {
                    ((EntityLivingBase) entity).func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 40, 0));
                }

                if (this.hasSharpWeapon() && this.field_70146_Z.nextFloat() < 0.25F)
                {
                    ((EntityLivingBase) entity).func_70690_d(new PotionEffect(MarvelousPotion.potionBleed.field_76415_H, 80, 1));
                }
            }
            // Returns true whenever the inherited attack succeeded, even if no effect was applied.
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage)
    {
        // Damage goes through super only while rioting. The method returns false in every case,
        // including when super applied damage.
        if (isRioting())
        {
            super.func_70097_a(source, damage);
        }
        return false;
    }

    @Override
    public void func_70645_a(DamageSource source)
    {
        super.func_70645_a(source);

        // When field_72995_K is false, a replacement is placed at the same position with the old
        // variant, weapon 0 and state 1, so each death leaves a knocked-out prisoner. The random
        // variant and weapon from its constructor are overwritten before func_72838_d adds it.
        if (!field_70170_p.field_72995_K)
        {
            EntityPrisoner newPrisoner = new EntityPrisoner(field_70170_p);
            newPrisoner.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            newPrisoner.setVariant(this.getVariant());
            newPrisoner.setWeapon(0);
            newPrisoner.setPrisonerState(1);
            field_70170_p.func_72838_d(newPrisoner);
        }

        // The message goes to the killer only if func_76346_g is an EntityPlayer and not a
        // FakePlayer. This check is not limited by field_72995_K.
        if (source.func_76346_g() instanceof EntityPlayer && !(source.func_76346_g() instanceof FakePlayer))
        {
            EntityPlayer p = (EntityPlayer) source.func_76346_g();
            ChatComponentText knockedOut = new ChatComponentText(EnumChatFormatting.GREEN + "Return the knocked out Prisoner to a cell.");
            p.func_145747_a(knockedOut);
        }
    }
}

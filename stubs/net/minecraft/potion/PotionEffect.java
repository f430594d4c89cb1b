// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): an active potion effect that counts down, written from the mod's calls.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class PotionEffect {

    private final int potionID;
    private int duration;
    private int amplifier;
    private boolean isAmbient;

    public PotionEffect(int id, int duration) {
        this(id, duration, 0);
    }

    public PotionEffect(int id, int duration, int amplifier) {
        this(id, duration, amplifier, false);
    }

    public PotionEffect(int id, int duration, int amplifier, boolean ambient) {
        this.potionID = id;
        this.duration = duration;
        this.amplifier = amplifier;
        this.isAmbient = ambient;
    }

    public PotionEffect(PotionEffect other) {
        this(other.potionID, other.duration, other.amplifier, other.isAmbient);
    }

    /** A stronger or, at the same level, longer effect of the same potion replaces this one's values. */
    public void func_76452_a(PotionEffect other) {                          // combine
        // There is no check that both effects have the same id. The game prints a warning to the
        // error stream for a mismatch, then merges them anyway.
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
        } else if (other.amplifier == this.amplifier && this.duration < other.duration) {
            this.duration = other.duration;
        } else if (!other.isAmbient && this.isAmbient) {
            this.isAmbient = false;
        }
    }

    public int func_76456_a() {                                             // getPotionID
        return this.potionID;
    }

    public int func_76459_b() {                                             // getDuration
        return this.duration;
    }

    public int func_76458_c() {                                             // getAmplifier
        return this.amplifier;
    }

    public boolean func_82720_e() {                                         // getIsAmbient
        return this.isAmbient;
    }

    public String func_76453_d() {                                          // getEffectName
        return Potion.field_76425_a[this.potionID].func_76393_a();
    }

    /** One tick of the effect: acts when ready, counts down; false once it has run out. */
    public boolean func_76455_a(EntityLivingBase living) {                  // onUpdate
        if (this.duration > 0) {
            Potion potion = Potion.field_76425_a[this.potionID];
            if (potion != null && potion.func_76397_a(this.duration, this.amplifier)) {
                potion.func_76394_a(living, this.amplifier);
            }
            --this.duration;
        }
        return this.duration > 0;
    }

    public NBTTagCompound func_82719_a(NBTTagCompound nbt) {                // writeCustomPotionEffectToNBT
        nbt.func_74774_a("Id", (byte) this.potionID);
        nbt.func_74774_a("Amplifier", (byte) this.amplifier);
        nbt.func_74768_a("Duration", this.duration);
        nbt.func_74757_a("Ambient", this.isAmbient);
        return nbt;
    }

    public static PotionEffect func_82722_b(NBTTagCompound nbt) {           // readCustomPotionEffectFromNBT
        // This always builds an effect, whereas the game returns null when the stored id has no
        // registered potion.
        int id = nbt.func_74771_c("Id") & 255;
        return new PotionEffect(id, nbt.func_74762_e("Duration"), nbt.func_74771_c("Amplifier"), nbt.func_74767_n("Ambient"));
    }

    public boolean equals(Object o) {
        if (!(o instanceof PotionEffect)) {
            return false;
        }
        PotionEffect e = (PotionEffect) o;
        return e.potionID == this.potionID && e.duration == this.duration && e.amplifier == this.amplifier && e.isAmbient == this.isAmbient;
    }

    public int hashCode() {
        return this.potionID * 31 + this.amplifier;
    }

    public String toString() {
        // This always shows the level, even " x 1" at amplifier 0. The game leaves the level out
        // at amplifier 0.
        return this.func_76453_d() + " x " + (this.amplifier + 1) + ", Duration: " + this.duration;
    }
}

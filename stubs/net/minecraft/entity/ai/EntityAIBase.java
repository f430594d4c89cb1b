// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): one AI task, written from the mod's calls.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {

    private int mutexBits;

    public abstract boolean func_75250_a();             // shouldExecute

    public boolean func_75253_b() {                     // continueExecuting
        return this.func_75250_a();
    }

    public boolean func_75252_g() {                     // isInterruptible
        return true;
    }

    public void func_75249_e() {                        // startExecuting
    }

    public void func_75251_c() {                        // resetTask
    }

    public void func_75246_d() {                        // updateTask
    }

    public void func_75248_a(int bits) {                // setMutexBits
        this.mutexBits = bits;
    }

    public int func_75247_h() {                         // getMutexBits
        return this.mutexBits;
    }
}

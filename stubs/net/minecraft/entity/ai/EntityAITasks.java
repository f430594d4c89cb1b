// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a mob's AI task list by priority, written from the mod's calls.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {

    private final List<Entry> entries = new ArrayList<Entry>();

    private static class Entry {
        final int priority;
        final EntityAIBase task;
        boolean running;

        Entry(int priority, EntityAIBase task) {
            this.priority = priority;
            this.task = task;
        }
    }

    public void func_75776_a(int priority, EntityAIBase task) {            // addTask
        this.entries.add(new Entry(priority, task));
    }

    /** Stops tasks that are done or blocked, starts tasks that may and want to run, then updates the running ones. */
    public void func_75774_a() {                                            // onUpdateTasks
        // Runs the full check every tick; Minecraft does so every third tick and otherwise only
        // checks running tasks.
        for (Entry e : this.entries) {
            if (e.running) {
                if (!this.canUse(e) || !e.task.func_75253_b()) {
                    e.running = false;
                    e.task.func_75251_c();
                }
            } else if (this.canUse(e) && e.task.func_75250_a()) {
                for (Entry other : this.entries) {
                    if (other != e && other.running && (other.task.func_75247_h() & e.task.func_75247_h()) != 0) {
                        other.running = false;
                        other.task.func_75251_c();
                    }
                }
                e.running = true;
                e.task.func_75249_e();
            }
        }
        for (Entry e : this.entries) {
            if (e.running) {
                e.task.func_75246_d();
            }
        }
    }

    /** A task may run unless a running task that shares a mutex bit has a higher priority or cannot be interrupted. */
    private boolean canUse(Entry e) {
        for (Entry other : this.entries) {
            // Minecraft blocks on a running uninterruptible lower-priority task even without
            // shared bits.
            if (other != e && other.running && (other.task.func_75247_h() & e.task.func_75247_h()) != 0) {
                if (other.priority <= e.priority || !other.task.func_75252_g()) {
                    return false;
                }
            }
        }
        return true;
    }
}

/*
 * Chat command that adds credits to a player's ExtendedPlayer and, when the amount ends in l or L,
 * can also remove them. func_71515_b parses the amount from the first argument and takes the
 * target from the second argument or else the sender. It reports each outcome through a
 * translation key. Only the second argument is completed, from the server's player names.
 */
package jx.marvelous.network;

import java.util.ArrayList;
import java.util.List;

import jx.marvelous.player.ExtendedPlayer;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class CommandGiveCredits extends CommandBase implements ICommand {

	/**
	 * Filled once in the constructor and returned as is by func_71514_a.
	 */
	private final List aliases = new ArrayList();

	public CommandGiveCredits() {
		this.aliases.add("credit");
		this.aliases.add("credits");
		this.aliases.add("cred");
		this.aliases.add("creds");
	}

	/**
	 * Reports every pair as equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String func_71517_b() {
		return "credit";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.credit.usage";
	}

	@Override
	public List func_71514_a() {
		return this.aliases;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		if (args.length <= 0) {
			throw new WrongUsageException("commands.credit.usage", new Object[0]);
		} else {
			String s = args[0];
			// A lone "l" keeps its letter and goes to func_71526_a unchanged.
			boolean levels = s.endsWith("l") || s.endsWith("L");

			if (levels && s.length() > 1) {
				s = s.substring(0, s.length() - 1);
			}

			int amount = this.func_71526_a(sender, s);
			// The sign is split off so the rest works on a magnitude: "-5l" gives 5 with negative
			// set.
			boolean negative = amount < 0;

			if (negative) {
				amount *= -1;
			}

			EntityPlayerMP player;

			if (args.length > 1) {
				player = func_82359_c(sender, args[1]);
			} else {
				player = func_71521_c(sender);
			}

			ExtendedPlayer extPlayer = ExtendedPlayer.get(player);

			if (levels) {
				if (negative) {
					// Removing more than the player has clamps to zero: 3 credits and "-5l" leave
					// 0 and report success.zero.
					if (extPlayer.getCredits() >= amount) {
						extPlayer.spendCredits(amount);
						func_152373_a(sender, this, "commands.credit.success.negative.levels", new Object[] {
								amount, player.func_70005_c_()
						});
					} else {
						extPlayer.setCredits(0);
						func_152373_a(sender, this, "commands.credit.success.zero", new Object[] {
								amount, player.func_70005_c_()
						});
					}
				} else {
					extPlayer.addCredits(amount);
					func_152373_a(sender, this, "commands.credit.success.levels", new Object[] {
							amount, player.func_70005_c_()
					});
				}
			} else {
				if (negative) {
					// Without the suffix a negative amount is refused with a usage error and
					// nothing changes.
					throw new WrongUsageException("commands.credit.failure.widthdrawcredits", new Object[0]);
				}

				extPlayer.addCredits(amount);
				func_152373_a(sender, this, "commands.credit.success", new Object[] {
						amount, player.func_70005_c_()
				});
			}
		}
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		return super.func_71519_b(sender);
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		// Only the second argument, the player, gets name completion.
		return args.length == 2 ? func_71530_a(args, this.getAllUsernames()) : null;
	}

	protected String[] getAllUsernames() {
		return MinecraftServer.func_71276_C().func_71213_z();
	}

	@Override
	public boolean func_82358_a(String[] args, int i) {
		// Marks argument index 1 as the username argument.
		return i == 1;
	}
}

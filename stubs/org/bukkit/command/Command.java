package org.bukkit.command;

/**
 * Stand-in for the Bukkit API: a command that plugin.yml declares, run by its executor; its
 * usage is sent when that returns false.
 */
public class Command {

	public String usage;
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}

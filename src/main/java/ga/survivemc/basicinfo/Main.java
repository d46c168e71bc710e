/*
 * Serves fixed server information as chat replies, with most text taken from the plugin's
 * configuration. On enable the default config is written out. Each command reaching onCommand is
 * then matched by name, ignoring case, against a chain of checks. Most replies join the prefix,
 * the chat-colour and a space with one config entry, then turn & colour codes into chat colours.
 * Only the reload command checks a permission, and it rereads the config before building its
 * reply.
 */
package ga.survivemc.basicinfo;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		// Writes the bundled default config into the plugin folder when no config file is there
		// yet, leaving an existing one untouched.
		saveDefaultConfig();
		getLogger().info("Plugin Enabled");
		
	}

	
	@Override
	public void onDisable() {
		getLogger().info("Plugin Disabled");
	}
	
	@Override
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    // Only the header line of the help reply comes from the config; the command list after it
	    // is fixed in code, so it must be edited here when commands change.
	    if (cmd.getName().equalsIgnoreCase("basicinfo-help")) {
	        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', (
	    		getConfig().getString("prefix") + getConfig().getString("chat-colour") + ' ' + getConfig().getString("help"))));
	        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8*&3 /website&8 -&7 Tells sender the website url."));
	        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8*&3 /webstore&8 -&7 Tells sender the webstore url."));
	        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8*&3 /serverowner&8 -&7 Tells sender the server owner."));
	        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8*&3 /basicinfo-reload&8 -&7 Reloads the config."));
	        return true;
	      }
	    if (cmd.getName().equalsIgnoreCase("basicinfo-permissions")) {
		    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', (
		    getConfig().getString("prefix") + getConfig().getString("chat-colour") + ' ' + getConfig().getString("permissions"))));
		    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8*&3 /basicinfo-reload&8 -&7 basicinfo.reload"));
		    return true;
		}
	    if (cmd.getName().equalsIgnoreCase("basicinfo-reload")) {
			// Denied senders get the no-permission message and a true return, so Bukkit adds no
			// usage text, and the config is not reread.
			if (!(sender.hasPermission("basicinfo.reload"))) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', 
					(getConfig().getString("prefix") + getConfig().getString("chat-colour") + ' ') + getConfig().getString("no-permission")));
				return true;
			}
			// The file is reread before the reply is built, so the reload message below already
			// uses the new prefix, colour and text.
			reloadConfig();
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', (
			getConfig().getString("prefix") + getConfig().getString("chat-colour") + ' ' + getConfig().getString("reload"))));
			return true;
	    }
	    // With prefix "&8[Info]", chat-colour "&7" and website "play here", the joined text is
	    // "&8[Info]&7 play here", and each &-code then becomes a colour.
	    if (cmd.getName().equalsIgnoreCase("website")) {
		    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', (
		    getConfig().getString("prefix") + getConfig().getString("chat-colour") + ' ' + getConfig().getString("website"))));
		    return true;
		    }
	    if (cmd.getName().equalsIgnoreCase("webstore")) {
		    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', (
		    getConfig().getString("prefix") + getConfig().getString("chat-colour") + ' ' + getConfig().getString("webstore"))));
		    return true;
		    }
	    if (cmd.getName().equalsIgnoreCase("serverowner")) {
		    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', (
		    getConfig().getString("prefix") + getConfig().getString("chat-colour") + ' ' + getConfig().getString("serverowner"))));
		    return true;
		    }
	    if (cmd.getName().equalsIgnoreCase("apply")) {
		    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', (
		    getConfig().getString("prefix") + getConfig().getString("chat-colour") + ' ' + getConfig().getString("apply"))));
		    return true;
		    }
	    if (cmd.getName().equalsIgnoreCase("bug-report")) {
		    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', (
		    getConfig().getString("prefix") + getConfig().getString("chat-colour") + ' ' + getConfig().getString("bug-report"))));
		    return true;
		    }
	    // Reached only for names that none of the checks above match; false makes Bukkit show the
	    // command's usage message.
	    return false;
	  }
	
}

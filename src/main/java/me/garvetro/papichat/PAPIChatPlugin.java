/*
 * Bukkit plugin entry point that enables only when PlaceholderAPI is loaded: it registers the chat
 * listener, binds the papichat command executor and writes the default config, and otherwise
 * throws instead of enabling.
 */
package me.garvetro.papichat;

import me.garvetro.papichat.commands.MainCommand;
import me.garvetro.papichat.events.AsyncPlayerChat;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class PAPIChatPlugin extends JavaPlugin
{

    private void setupListeners()
    {
        this.getServer().getPluginManager().registerEvents(new AsyncPlayerChat(this), this);
    }

    private void setupCommands()
    {
        this.getCommand("papichat").setExecutor(new MainCommand(this));
    }

    @Override
    public void onEnable()
    {
        if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
            this.getLogger().config("PAPIChat plugin by Quillbrook has been successfully enabled - have fun!");
            this.setupListeners();
            this.setupCommands();
            // saveDefaultConfig writes the bundled config.yml only when none exists yet, so a
            // server owner's edits are kept across restarts.
            this.saveDefaultConfig();
        } else {
            throw new RuntimeException("Could not find PlaceholderAPI - the plugin can not work.");
        }
    }

}

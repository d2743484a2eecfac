/*
 * Entry point of the Bukkit plugin. onEnable stores the plugin in static fields, creates the
 * messaging file, writes and then reads config.yml through FileManagerPlugin, binds an executor to
 * each command name and registers four event listeners. Other classes share state through the
 * public static fields: the prefix and the join and quit messages filled by readConfig, the fixed
 * permission and player messages, and the Vanish player list.
 */
package youtube.dernoob.main;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import youtube.dernoob.commands.ChatClearCommand;
import youtube.dernoob.commands.DiscordCommand;
import youtube.dernoob.commands.EnderchestCommand;
import youtube.dernoob.commands.FlyCommand;
import youtube.dernoob.commands.FlyGUICommand;
import youtube.dernoob.commands.GamemodeCommand;
import youtube.dernoob.commands.GamemodeGUICommand;
import youtube.dernoob.commands.HealCommand;
import youtube.dernoob.commands.InformationCommand;
import youtube.dernoob.commands.InvseeCommand;
import youtube.dernoob.commands.ReloadCommand;
import youtube.dernoob.commands.SetSpawnCommand;
import youtube.dernoob.commands.ShopCommand;
import youtube.dernoob.commands.SpawnCommand;
import youtube.dernoob.commands.TsCommand;
import youtube.dernoob.commands.VanishCommand;
import youtube.dernoob.commands.WarpCommand;
import youtube.dernoob.commands.WebsiteCommand;
import youtube.dernoob.commands.XpCommand;
import youtube.dernoob.commands.YouTubeCommand;
import youtube.dernoob.commands.msg.CommandManager;
import youtube.dernoob.commands.msg.FileManager;
import youtube.dernoob.listener.FlyGUI;
import youtube.dernoob.listener.GamemodeGUI;
import youtube.dernoob.listener.JoinEvent;
import youtube.dernoob.listener.QuitEvent;

public class Main extends JavaPlugin {
	
	/**
	 * Null until onEnable runs; getInstanceMSG returns it.
	 */
	public static Main pl;
	
	public Logger l = this.getLogger();
	public static String Prefix;
	public List<String> config;
	/**
	 * Already written with '§' color codes, so unlike the config strings it needs no translation.
	 */
	public static String noperm = "§cDu hast nicht die Berechtigung";
	public static String noplayer = "§cDu bist kein Spieler!";
	
	public static String JoinMessage;
	public static String QuitMessage;
	public static String Header;
	public static String Footer;
	
	/**
	 * This field has the same name as its type, so in onEnable "FileManager.createFile()" resolves
	 * to this field, because Java prefers a variable to a type name.
	 */
	public FileManager FileManager = new FileManager();	
	
	/**
	 * Static and shared across classes; a plain ArrayList does not prevent the same player from
	 * being added twice, and lookups are linear.
	 */
	public static ArrayList<Player> Vanish = new ArrayList<Player>();
	
	/**
	 * The static plugin references are assigned before any executor or listener is created, so
	 * those objects can reach the plugin through them.
	 */
	public void onEnable() {
		
		pl = this;
		
		FileManager.createFile();
		
		instance = this;
		instance1 = this;
		instance2 = this;
		instance3 = this;
		instance4 = this;
		
		//Save default config + folder
		
		FileManagerPlugin.setStandardConfig();
		// Must follow setStandardConfig: on a first run the file lacks these keys until the
		// defaults are saved.
		FileManagerPlugin.readConfig();
		
		//Initialize Commands with shortcuts
		
		this.getCommand("msg").setExecutor(new CommandManager());
		this.getCommand("heal").setExecutor(new HealCommand());
		this.getCommand("xp").setExecutor(new XpCommand());
		this.getCommand("setspawn").setExecutor(new SetSpawnCommand());
		this.getCommand("spawn").setExecutor(new SpawnCommand());
		// Each alias gets its own executor instance, so any state an executor keeps is not shared
		// between its names.
		this.getCommand("cc").setExecutor(new ChatClearCommand());
		this.getCommand("clearchat").setExecutor(new ChatClearCommand());
		this.getCommand("chatclear").setExecutor(new ChatClearCommand());
		this.getCommand("gm").setExecutor(new GamemodeCommand());
		this.getCommand("gamemode").setExecutor(new GamemodeCommand());
		this.getCommand("gmgui").setExecutor(new GamemodeGUICommand());
		this.getCommand("gmmenu").setExecutor(new GamemodeGUICommand());
		this.getCommand("gamemodegui").setExecutor(new GamemodeGUICommand());
		this.getCommand("gamemodemenu").setExecutor(new GamemodeGUICommand());
		this.getCommand("gminv").setExecutor(new GamemodeGUICommand());
		this.getCommand("gamemodeinv").setExecutor(new GamemodeGUICommand());
		this.getCommand("yt").setExecutor(new YouTubeCommand());
		this.getCommand("youtube").setExecutor(new YouTubeCommand());
		this.getCommand("discord").setExecutor(new DiscordCommand());
		this.getCommand("dc").setExecutor(new DiscordCommand());
		this.getCommand("teamspeak").setExecutor(new TsCommand());
		this.getCommand("ts").setExecutor(new TsCommand());
		this.getCommand("website").setExecutor(new WebsiteCommand());
		this.getCommand("web").setExecutor(new WebsiteCommand());
		this.getCommand("shop").setExecutor(new ShopCommand());
		this.getCommand("store").setExecutor(new ShopCommand());
		this.getCommand("fly").setExecutor(new FlyCommand());
		this.getCommand("flyinv").setExecutor(new FlyGUICommand());
		this.getCommand("flygui").setExecutor(new FlyGUICommand());
		this.getCommand("flymenu").setExecutor(new FlyGUICommand());
		this.getCommand("warp").setExecutor(new WarpCommand());
		this.getCommand("miniessentials").setExecutor(new InformationCommand());
		this.getCommand("essentials").setExecutor(new InformationCommand());
		this.getCommand("vanish").setExecutor(new VanishCommand());
		this.getCommand("ec").setExecutor(new EnderchestCommand());
		this.getCommand("enderchest").setExecutor(new EnderchestCommand());
		this.getCommand("inv").setExecutor(new InvseeCommand());
		this.getCommand("invsee").setExecutor(new InvseeCommand());
		this.getCommand("esreload").setExecutor(new ReloadCommand());
		
		//Initialize Event Listener
		
		PluginManager pm = Bukkit.getPluginManager();			
		
		// Passing this makes the plugin the listeners' owner, so Bukkit drops them when the plugin
		// is disabled.
		pm.registerEvents(new JoinEvent(), this);
		pm.registerEvents(new QuitEvent(), this);
		pm.registerEvents(new GamemodeGUI(), this);
		pm.registerEvents(new FlyGUI(), this);
	}
	
	/**
	 * Nothing is saved at shutdown; config.yml is only written during onEnable.
	 */
	public void onDisable() {
		
	}
	
	public static Main instance;
	
	public static Main getInstanceMSG() {
		return pl;
	}

	public static Main getInstance() {
	    return instance;
	}
	
	public static Main instance1;

	public static Main getInstance1() {
	    return instance1;
	}
	
	public static Main instance2;

	public static Main getInstance2() {
	    return instance2;
	}
	
	/**
	 * After onEnable, pl and instance through instance4 all hold the same Main object, so every
	 * getter returns that plugin; before it, they are null.
	 */
	public static Main instance3;

	public static Main getInstance3() {
	    return instance1;
	}
	
	public static Main instance4;

	public static Main getInstance4() {
	    return instance1;
	}
}

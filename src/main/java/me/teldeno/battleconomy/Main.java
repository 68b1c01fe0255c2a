/*
 * Starts the plugin by binding the money, geld and guthaben commands to MONEY executors and jobs
 * to jobCommand, then registering the mob-kill, Killer, Miner and sign shop listeners. It then
 * seeds config.yml with default rewards and prices and makes sure Money.yml and Jobs.yml exist in
 * the data folder. Each executor and listener gets getConfig(), the same FileConfiguration object
 * that loadConfiguration fills afterwards.
 */
package me.teldeno.battleconomy;

import java.io.File;
import java.io.IOException;

import jobs.Killer;
import jobs.Miner;
import jobs.jobCommand;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import shops.Signshop;

public class Main extends JavaPlugin {
	
	/**
	 * Listeners are registered before loadConfiguration runs. MobKillMoney only stores the config
	 * here and reads it when an entity dies, which is after this method has returned.
	 */
	@Override
	public void onEnable(){
		File x = new File(getDataFolder().getPath() + "//Money.yml");
		File y = new File(getDataFolder().getPath() + "//Jobs.yml");
		getCommand("money").setExecutor(new MONEY(getConfig()));
		getCommand("geld").setExecutor(new MONEY(getConfig()));
		getCommand("guthaben").setExecutor(new MONEY(getConfig()));
		getCommand("jobs").setExecutor(new jobCommand(getConfig()));
		getServer().getPluginManager().registerEvents(new MobKillMoney(getConfig()), this);
		getServer().getPluginManager().registerEvents(new Killer(getConfig()), this);
		getServer().getPluginManager().registerEvents(new Miner(getConfig()), this);
		getServer().getPluginManager().registerEvents(new Signshop(), this);

		loadConfiguration();

		// Creates Money.yml empty if it is missing and leaves an existing file untouched. A
		// failure is only logged, so the plugin still starts.
		if(!x.exists()){
			try {
				x.createNewFile();
			} catch (IOException e) {
				System.out.println("Beim erstellen der Datei Money.yml ist ein Fehler aufgetreten");
				e.printStackTrace();
			}
		}
		
		if(!y.exists()){
			try {
				y.createNewFile();
			} catch (IOException e) {
				System.out.println("Beim erstellen der Datei Jobs.yml ist ein Fehler aufgetreten");
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onDisable(){
	}
	
	/**
	 * addDefault only registers fallback values. copyDefaults(true) copies each default whose key
	 * is missing into the live config, and saveConfig writes it to config.yml, so values an admin
	 * has already changed are kept.
	 */
	private void loadConfiguration() {
		FileConfiguration co = this.getConfig();
		co.addDefault("Allgemein.Name", "BattleCoins");
		co.addDefault("MobKill.Zombie", 0.1);
		co.addDefault("MobKill.Skeleton", 0.15);
		co.addDefault("MobKill.Spider", 0.2);
		co.addDefault("MobKill.CaveSpider", 0.3);
		co.addDefault("MobKill.PigZombie", 0.5);
		co.addDefault("MobKill.Creeper", 0.5);
		co.addDefault("MobKill.Enderman", 1);
		co.addDefault("MobKill.Wither", 4);
		co.addDefault("MobKill.Witch", 3);
		co.addDefault("MobKill.SilverFish", 0.5);
		co.addDefault("MobKill.Enderdragon", 30);
		co.addDefault("MobKill.Slime", 0.3);
		co.addDefault("MobKill.MagmaCube", 0.7);
		co.addDefault("MobKill.Giant", 2);
		co.addDefault("MobKill.Ghast", 1.5);
		co.addDefault("MobKill.Blaze", 1.0);
		co.addDefault("FriendlyMobKill.Squid", 0.05);
		co.addDefault("FriendlyMobKill.Cow", 0.05);
		co.addDefault("FriendlyMobKill.Sheep", 0.05);
		co.addDefault("FriendlyMobKill.Bat", 0.5);
		co.addDefault("FriendlyMobKill.Snowman", 1);
		co.addDefault("FriendlyMobKill.Chicken", 0.05);
		co.addDefault("FriendlyMobKill.Pig", 0.05);
		// MobKillMoney passes these values unchanged to Economy.addMoney, so a horse, wolf or iron
		// golem kill passes -0.2 with these defaults.
		co.addDefault("FriendlyMobKill.Horse", -0.2);
		co.addDefault("FriendlyMobKill.Wolf", -0.2);
		co.addDefault("FriendlyMobKill.IronGolem", -0.2);
		co.addDefault("Jobs.Miner.JoinPrice", 10);
		co.addDefault("Jobs.Digger.JoinPrice", 8);
		co.addDefault("Jobs.Killer.JoinPrice", 5);
		co.addDefault("Jobs.Miner.Stone", 0.15);
		co.addDefault("Jobs.Miner.Coal", 0.3);
		co.addDefault("Jobs.Miner.Iron", 0.4);
		co.addDefault("Jobs.Miner.Gold", 2);
		co.addDefault("Jobs.Miner.Diamond", 5);
		co.addDefault("Jobs.Digger.Dirt", 0.1);
		co.addDefault("Jobs.Digger.Grass", 0.15);
		co.addDefault("Jobs.Digger.Sand", 0.2);
		co.addDefault("Jobs.Digger.Gravel", 0.25);
		co.addDefault("Jobs.Digger.Sandstone", 0.3);
		co.addDefault("Jobs.Hunter.Kill", 0.5);
		this.getConfig().options().copyDefaults(true);
		saveConfig();
	}
}

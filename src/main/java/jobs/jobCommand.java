/*
 * Handles the jobs command, which lets a player view, join or leave a job and lets a permitted
 * player look up someone else's job. Job assignments live in plugins/BattleConomy/Jobs.yml under
 * Jobs.Players.<player name>. Each helper loads that file fresh, reads or changes that one entry,
 * and saves the file when it has changed it. Join prices come from the plugin config passed to the
 * constructor, and joining charges the price through Economy before writing the job. The Killer
 * and Miner listeners read the same entries to decide payouts.
 */
package jobs;

import java.io.FileNotFoundException;
import java.io.IOException;

import me.teldeno.battleconomy.Economy;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class jobCommand implements CommandExecutor {

	FileConfiguration config;
	
	public jobCommand(FileConfiguration config){
		this.config = config;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		//Get
		//Leave
		//Join (job)
		//Job
		//Prices
		//list

		if(cmd.getName().equalsIgnoreCase("jobs")){
			// Console senders get a message on standard output instead, because every subcommand
			// works on the sender's own player entry.
			if(!(sender instanceof Player)){
				System.out.println("Das kannst du nur als Spieler nutzen");
				return true;
			}
			Player p = (Player)sender;
			// With no arguments only the help is shown, and since the later length checks fail,
			// the method falls through to return true.
			if(args.length == 0){
				p.sendMessage("§e/jobs join (job)");
				p.sendMessage("§e/jobs leave");
				p.sendMessage("§e/jobs list");
				p.sendMessage("§e/jobs job");
				p.sendMessage("§e/jobs prices");
				//Admin Command
				p.sendMessage("§eAdmin Command: /jobs get (player)");
			}
			if(args.length == 1){
				//Leave
				if(args[0].equalsIgnoreCase("leave")){
					try {
						// The entry is set to null whether or not the player had a job, and the
						// confirmation is sent either way. No join price is given back.
						LeaveJob(p);
						p.sendMessage("§7Du hast deinen Job §cVerlassen");
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
					}
					
				return true;
				}
				//Job
				if(args[0].equalsIgnoreCase("job")){
					// If reading the file fails, the stack trace is printed and control falls
					// through to the checks below. Since job is neither prices nor list, the
					// player gets the short help.
					try {
						String job = getJob(p);
						p.sendMessage("§7Du bist derzeit in dem Job §a" + job);
						return true;
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
					}
				}
				//Prices
				if(args[0].equalsIgnoreCase("prices")){
					
					
					p.sendMessage("§eMiner = " + config.getDouble("Jobs.Miner.JoinPrice") + " Battlecoins");
					p.sendMessage("§eDigger = " + config.getDouble("Jobs.Digger.JoinPrice") + " Battlecoins");
					p.sendMessage("§eKiller = " + config.getDouble("Jobs.Killer.JoinPrice") + " Battlecoins");
					return true;
				}
				// Any single word other than leave, job, prices or list gets this short help. Only
				// list falls past it to the job list.
				if(!args[0].equalsIgnoreCase("list")){
					p.sendMessage("§e/jobs join (job)");
					p.sendMessage("§e/jobs leave");
					p.sendMessage("§e/jobs list");
					return true;
				}

				p.sendMessage("Avaible Jobs: Miner, Digger, Killer");
				
				}
			if(args.length == 2){
				if(args[0].equalsIgnoreCase("join")){
					//Test if the player has Job
					try {
						if(hasJob(p)){
							p.sendMessage("§4Du hast bereits einen Job");
							return true;
						}
					} catch (FileNotFoundException e1) {
						e1.printStackTrace();
					} catch (IOException e1) {
						e1.printStackTrace();
					} catch (InvalidConfigurationException e1) {
						e1.printStackTrace();
					}
					
					//Miner Job
					if(args[1].equalsIgnoreCase("miner")){
							try {
								// hasEnoughMoney checks the same config price first, so joinJob
								// runs only when the balance covers the price.
								if(Economy.hasEnoughMoney(p,config.getDouble("Jobs.Miner.JoinPrice"))){
									joinJob(p,config.getDouble("Jobs.Miner.JoinPrice"),"miner");
								p.sendMessage("Du bist dem Job §cMiner §2Beigetreten.");
								}else{
									p.sendMessage("§4Du hast zu wenig Geld.");
									return true;
								}
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							} catch (InvalidConfigurationException e) {
								e.printStackTrace();
							}
							return true;
						}
					//Digger Job
						
					if(args[1].equalsIgnoreCase("digger")){
						try {
							if(Economy.hasEnoughMoney(p,config.getDouble("Jobs.Digger.JoinPrice"))){
								// This is stored as Digger with a capital letter, and the Miner
								// listener still matches it because it compares without regard to
								// case.
								joinJob(p,config.getDouble("Jobs.Digger.JoinPrice"), "Digger");
							p.sendMessage("Du bist dem Job §cDigger §2Beigetreten.");
						}else{
							p.sendMessage("§4Du hast zu wenig Geld.");
						
							return true;
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						} catch (InvalidConfigurationException e) {
							e.printStackTrace();
						}return true;
						}
					//Killer Job
					if(args[1].equalsIgnoreCase("killer")){
						try {
							if(Economy.hasEnoughMoney(p,config.getDouble("Jobs.Killer.JoinPrice"))){
								joinJob(p,config.getDouble("Jobs.Killer.JoinPrice"), "killer");
							p.sendMessage("Du bist dem Job §cKiller §2Beigetreten.");
						}else{
							p.sendMessage("§4Du hast zu wenig Geld.");
						
							return true;
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						} catch (InvalidConfigurationException e) {
							e.printStackTrace();
						}return true;
					}
					// An unknown job name ends here. Two arguments whose first word is neither
					// join nor get get no message at all.
					p.sendMessage("Avaible Jobs: Miner, Digger, Killer");
					}
				if(args[0].equalsIgnoreCase("get")){
					try{
						if(p.hasPermission("BattleConomy.get")){
							// getPlayerExact returns null for a player who is not online. getJob
							// then throws when it reads the name, and the NullPointerException
							// catch reports the player as offline.
							Player target = p.getServer().getPlayerExact(args[1]);
							String job = getJob(target);
							p.sendMessage("§4" + args[1] + " §7ist derzeit in dem Job §4" + job);
							return true;
					}
						else{
							p.sendMessage("§4Keine Permisson: BattleConomy.get");
						return true;
					}}catch(NullPointerException e){
						p.sendMessage("§4Dieser Spieler ist Offline");
						return true;
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						return true;
					} catch (IOException e) {
						e.printStackTrace();
						return true;
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
						return true;
					}
					
				}
			}
		}
		return true;
	}
	//Leave Functions
	public void LeaveJob(Player player) throws FileNotFoundException, IOException, InvalidConfigurationException{
	YamlConfiguration yaml = new YamlConfiguration();
	yaml.load("plugins//BattleConomy//Jobs.yml");
	yaml.set("Jobs.Players." + player.getName(), null);
	yaml.save("plugins//BattleConomy//Jobs.yml");

	}
	//Join Function
	public void joinJob(Player player,double preis, String job) throws FileNotFoundException, IOException, InvalidConfigurationException{
		YamlConfiguration yaml = new YamlConfiguration();
		String path = "Jobs.Players." ;
	
		Economy.substractMoney(player, preis);
		yaml.load("plugins//BattleConomy//Jobs.yml");
		// The job name is stored exactly as the caller passes it, so the casing differs by job
		// (miner, Digger, killer). The listeners compare without regard to case.
		yaml.set(path + player.getName(), job);
		yaml.save("plugins//BattleConomy//Jobs.yml");
	}
	//Get Function
	public String getJob(Player player) throws FileNotFoundException, IOException, InvalidConfigurationException{
		YamlConfiguration yaml = new YamlConfiguration();
		yaml.load("plugins//BattleConomy//Jobs.yml");
		String jobname = yaml.getString("Jobs.Players." + player.getName());
		// A missing entry returns the German phrase for no job, which fits into the caller's
		// sentence where a job name would go.
		if(jobname == null){
			return "keinem Job";	
		}
		return jobname;
	
	}
	//hasJob Function
	public boolean hasJob(Player player) throws FileNotFoundException, IOException, InvalidConfigurationException{
		YamlConfiguration yaml = new YamlConfiguration();
		yaml.load("plugins//BattleConomy//Jobs.yml");
		// Only presence is tested, so any stored value, whatever its name or casing, counts as
		// having a job.
		if(yaml.getString("Jobs.Players." + player.getName()) == null){
			return false;
		}
		return true;
	}
	


}

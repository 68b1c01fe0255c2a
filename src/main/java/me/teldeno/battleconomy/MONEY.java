/*
 * Handles the geld, guthaben and money commands for a per-player money balance: showing balances,
 * admin changes (add, set, subtract, multiply, divide, reset, percentage interest for everyone
 * online), a gamble and transfers between players. Every balance read or write goes through static
 * Economy methods. This class parses arguments, checks permissions, resolves players by name and
 * formats replies with the currency name taken from the injected configuration. Console senders
 * get a smaller set of subcommands with no permission checks, while players get the full set
 * guarded by permission nodes. Storage exceptions are either printed as stack traces or reported
 * as a generic error.
 */
package me.teldeno.battleconomy;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Random;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Command executor shared by the geld, guthaben and money commands; the configuration is only read
 * for the currency name shown in replies.
 */
public class MONEY implements CommandExecutor {
	/**
	 * Read at reply time via the "Allgemein.Name" key, so the currency label follows whatever this
	 * configuration holds when a message is built.
	 */
	FileConfiguration config;

	public MONEY(FileConfiguration config) {
		this.config = config;
		
	}

	/**
	 * Dispatches first by command name, then by sender type, then by argument count. Returning
	 * true means the command was handled; returning false makes Bukkit show the command's usage
	 * text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The single | evaluates both comparisons, and either alias leads to the same balance
		// display.
		if(cmd.getName().equalsIgnoreCase("geld")  | cmd.getName().equalsIgnoreCase("guthaben")) {
			// Only players have a balance here, so console and other senders get false and see the
			// usage text.
			if(!(sender instanceof Player)) return false;
			Player p = (Player)sender;	

			// Both branches below run identical code, so any arguments given to geld or guthaben
			// are ignored.
			if(args.length == 0) {

				try {
					double money = Economy.getMoney(p);
					// The "0.00" pattern always prints two decimals, e.g. 5 becomes "5.00" and
					// 3.14159 becomes "3.14".
					DecimalFormat f = new DecimalFormat("0.00"); 
					String a = f.format(money); 
					p.sendMessage("§7Du hast §a" + a + " " + config.getString("Allgemein.Name") + " §7auf deinem Konto.");	

				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (InvalidConfigurationException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}			  
				// Returns true even after a storage exception, so the sender sees no reply and
				// only the stack trace is logged.
				return true;
			}
			else {
				try {
					double money = Economy.getMoney(p);
					DecimalFormat f = new DecimalFormat("0.00"); 
					String a = f.format(money);  	
					p.sendMessage("§7Du hast §a" + a + " " + config.getString("Allgemein.Name") + " §7auf deinem Konto.");

				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (InvalidConfigurationException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}			  
				return true;
			}
		}





		// The money command serves both the console and players, and the console is checked first.
		if(cmd.getName().equalsIgnoreCase("money")) {
			// The console path has no permission checks and offers only show, reset, add, set and
			// substract.
			if(sender instanceof ConsoleCommandSender) {
				ConsoleCommandSender p = (ConsoleCommandSender) sender;
				// With no arguments the console gets the help list, because it has no balance of
				// its own.
				if(args.length == 0) {
					p.sendMessage("§e---------§2BattleConomy v1.0§e---------");
					p.sendMessage("§2/money (player) §aDisplays the Money of a Player");				  
					p.sendMessage("§2/money add (player) (double) §aAdds money to a player");
					p.sendMessage("§2/money substract (player) (double) §aSubstracts money");
					p.sendMessage("§2/money set (player) (double) §aSets a money of a player");
					p.sendMessage("§2/money reset (player) §aResets the money of a player");
					p.sendMessage("§2/money help");
					return true;
				}
				if(args.length == 1) {
					try {
						// Bukkit's getPlayer matches online players by name prefix and returns
						// null when none matches. Any NullPointerException raised inside this try
						// is reported as player not found.
						Player z= p.getServer().getPlayer(args[0]);  
						double money = Economy.getMoney(z);
						DecimalFormat f = new DecimalFormat("0.00"); 
						String a = f.format(money); 
						p.sendMessage("§7"+ args[0] + " hat §a" + a + " " + config.getString("Allgemein.Name") + " §7auf seinem Konto.");
						return true;
					} catch (NullPointerException e) {
						p.sendMessage("§4Fehler: Spieler nicht gefunden!");
						return true;
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}			  
				}
				// Reset looks the target up with getPlayerExact, so the full online name is
				// required, unlike the prefix match used elsewhere.
				if(args.length == 2 && args[0].equalsIgnoreCase("reset")) {
					try {
						Player z= p.getServer().getPlayerExact(args[1]);  
						Economy.resetMoney(z);
						p.sendMessage("§7Du hast Geld von §a" + args[1]  + " §7resettet.");
						return true;
					} catch (IOException e) {
						e.printStackTrace();
					} catch(NullPointerException b) {
						p.sendMessage("§4Fehler: Spieler nicht gefunden!");
						return true;
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
					} 
				}
				// The three-argument subcommands share one shape: look up the player, parse the
				// amount, call Economy, confirm. A bad amount is caught as NumberFormatException.
				if(args.length == 3) {        			
					if(args[0].equalsIgnoreCase("add")) {
						try {

							Player z = p.getServer().getPlayer(args[1]);  	
							// The amount is parsed after the lookup, so an unknown player and a
							// bad number in the same call are reported as player not found.
							double ins = Double.parseDouble(args[2]);	
							Economy.addMoney(z, ins);
							p.sendMessage("§7Du hast §c" + args[1] + " §a" + args[2] +  " " + config.getString("Allgemein.Name") + "§7 hinzugefügt.");
							return true;
						} catch (NullPointerException e) {
							p.sendMessage("§4Fehler: Spieler nicht gefunden!");
							return true;
						} catch (NumberFormatException e) {
							p.sendMessage("§4Nenne bitte eine Zahl!");
							return true;
						} catch (IOException e) {
							p.sendMessage("§4Fehler!");
							return true;
						} catch (InvalidConfigurationException e) {
							p.sendMessage("§4Fehler!");
							e.printStackTrace();
						}
					}            	
					if(args[0].equalsIgnoreCase("set")) {
						try {
							Player z = p.getServer().getPlayer(args[1]);  	
							double ins = Double.parseDouble(args[2]);	
							Economy.setMoney(z, ins);
							p.sendMessage("§7Du hast §c" + args[1] + "'s " + "§7Geld auf " + args[2] + " gesetzt.");
							return true;
						} catch (NullPointerException e) {
							p.sendMessage("§4Fehler: Spieler nicht gefunden!");
							return true;
						} catch (NumberFormatException e) {
							p.sendMessage("§4Nenne bitte eine Zahl!");
							return true;
						} catch (IOException e) {
							p.sendMessage("§4Fehler!");
							return true;
						} catch (InvalidConfigurationException e) {
							e.printStackTrace();
						}
					}
					if(args[0].equalsIgnoreCase("substract")) {
						try {
							Player z = p.getServer().getPlayer(args[1]);  	
							double ins = Double.parseDouble(args[2]);	
							Economy.substractMoney(z, ins);
							p.sendMessage("§7Du hast §c" + args[1] + " §a" + args[2] +  " " + config.getString("Allgemein.Name") + "§7 abgezogen.");
							return true;
						} catch (NullPointerException e) {
							p.sendMessage("§4Fehler: Spieler nicht gefunden!");
							return true;
						} catch (NumberFormatException e) {
							p.sendMessage("§4Nenne bitte eine Zahl!");
							return true;
						} catch (IOException e) {
							p.sendMessage("§4Fehler!");
							return true;
						} catch (InvalidConfigurationException e) {
							e.printStackTrace();
						}
					}

				}
				// Any console input not handled above, such as an unknown subcommand, four
				// arguments, or a branch whose exception catch does not return, ends here and
				// shows the usage.
				return false;
			}

			// From here on the sender is treated as a player.
			Player p = (Player) sender;
			if(args.length == 0) {

				try {
					double money = Economy.getMoney(p);
					DecimalFormat f = new DecimalFormat("0.00"); 
					String a = f.format(money); 
					p.sendMessage("§7Du hast §a" + a + " " + config.getString("Allgemein.Name") + " §7auf deinem Konto.");

				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (InvalidConfigurationException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}			  
				return true;
			}
			if(args.length == 1) {

				// "help" is tested before the player lookup, so it is never taken as a player
				// name.
				if(args[0].equalsIgnoreCase("help")) {
					p.sendMessage("§e---------§2BattleConomy v1.0§e---------");
					p.sendMessage("§2/money §aDisplays your Money.");
					p.sendMessage("§2/money risk (money) §aYou have a 10% Chance to duplicate the risked money with 5");
					p.sendMessage("§2/money (player) §aDisplays the Money of a Player");				  
					p.sendMessage("§2/money add (player) (double) §aAdds money to a player");
					p.sendMessage("§2/money set (player) (double) §aSets a money of a player");
					p.sendMessage("§2/money substract (player) (double) §aSubstracts money of a player");
					p.sendMessage("§2/money multiply (player) (double) §aMultiplis money of a player");
					p.sendMessage("§2/money reset (player) §aResets the money of a player");
					p.sendMessage("§2/money divide (player) (double) §aDivides money of a player");


					p.sendMessage("§2/money help");
					return true;
				}
				// Viewing another player's balance needs only BattleConomy.seeMoney, and the
				// battleconomy.* wildcard is not checked here.
				if  (p.hasPermission("BattleConomy.seeMoney")) {
					try {
						Player z = p.getServer().getPlayer(args[0]);  
						double money = Economy.getMoney(z);
						DecimalFormat f = new DecimalFormat("0.00"); 
						String a = f.format(money); 
						p.sendMessage("§7"+ args[0] + " hat §a" + a + " " + config.getString("Allgemein.Name") + " §7auf seinem Konto.");
						return true;
					} catch (NullPointerException e) {
						p.sendMessage("§4Fehler: Spieler nicht gefunden!");
						return true;
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}			  
				}
				else {
					p.sendMessage("§4Keine Permission: Economy.seeMoney" );
					return true;
				}
			}
			if(args.length == 2) {
				if(args[0].equalsIgnoreCase("reset")) {
					// The single & evaluates both permission lookups. Access is refused only when
					// the sender has neither the specific node nor the wildcard, the same rule the
					// later admin subcommands use.
					if( !p.hasPermission("BattleConomy.reset") & !p.hasPermission("battleconomy.*") ) {
						p.sendMessage("§4Keine Permission: BattleConomy.reset");
						return true;
					}
					// The lookup sits outside the try, but a null result is only dereferenced
					// inside it, where the NullPointerException catch turns it into player not
					// found.
					Player z = p.getServer().getPlayer(args[1]);
					try {
						Economy.resetMoney(z);
						p.sendMessage("§7Du hast Geld von §a" + args[1]  + " §7resettet.");
						return true;
					} catch (IOException e) {
						e.printStackTrace();
					} catch(NullPointerException b) {
						p.sendMessage("§4Fehler: Spieler nicht gefunden!");
						return true;
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
					} }
				// Interest applies a percentage to every online player's balance.
				if(args[0].equalsIgnoreCase("zinsen")) {
					if( !p.hasPermission("BattleConomy.zinsen") & !p.hasPermission("battleconomy.*") ) {
						p.sendMessage("§4Keine Permission: BattleConomy.zinsen");
						return true;
					}
					// Takes a snapshot of the players online at this moment, and only they are
					// changed.
					Player[] a = p.getServer().getOnlinePlayers();
					
					for (int i = 0; i < a.length; i++) {
						Player av = a[i];
						// The rate is parsed inside the loop, so with nobody online it is never
						// parsed and the confirmation is still sent.
						double t = Double.parseDouble(args[1]);
						try {
							// Converts a percent into a factor, e.g. "5" gives 1 + 5/100 = 1.05,
							// turning a balance of 200 into 210. A negative rate shrinks balances.
							Economy.MultiplyMoney(av, 1+t/100);
						} catch (IOException e) {
							e.printStackTrace();
						} catch (InvalidConfigurationException e) {
							e.printStackTrace();
						}
					}	
					p.sendMessage("§7Du hast das Geld aller Spieler um§a " + args[1] + " §7Prozent erhöht");
					return true;
				}

				// The gamble carries no permission check.
				if(args[0].equalsIgnoreCase("risk")) {
					Random random = new Random();
					// nextInt(10) yields 0 to 9, and only 7 wins, so the chance of winning is 1 in
					// 10.
					int ran = random.nextInt(10);

					double einsatzt = Double.parseDouble(args[1]);
					// Written as !(x >= 0) so that negative stakes and NaN are both refused, since
					// NaN fails every comparison.
					if(!(einsatzt >= 0)) {
						p.sendMessage("§4Nenne bitte eine positive Zahl!");
						return true;
					}
					try {
						// The funds check runs before anything is deducted, so a refused stake
						// leaves the balance unchanged.
						if(Economy.hasLessMoney(p, einsatzt)) {
							p.sendMessage("§4Du hast nicht genug Geld");
							return true;
						}
						// The stake is removed before the draw, so a loss needs no further write.
						Economy.substractMoney(p, einsatzt);
						// The prize is five times the stake and is added on top of the already
						// deducted stake. For example, a stake of 20 leaves the balance 20 lower,
						// and a win adds 100, for a net gain of 80.
						double preis = einsatzt*5;
						DecimalFormat a = new DecimalFormat("0.00"); 
						String preiss = a.format(preis); 
						if(ran == 7) {
							p.sendMessage("§7Glückwunsch du hast §a" + preiss + " §7Dollar auf dein Konto Gutgeschrieben bekommen");
							Economy.addMoney(p, preis);
							return true;
						}
						else {
							p.sendMessage("§4Leider verloren");
							return true;
						}


					} catch (IOException e) {
						e.printStackTrace();
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
					}

				} else {
					// Reached for any two-argument first word other than risk. Reset and zinsen
					// normally return before this point.
					p.sendMessage("§4Command nicht vorhanden. Fehler");
					return true;
				}
			}
			// Each admin subcommand checks either its own node or battleconomy.* before touching
			// the target's balance.
			if(args.length == 3) {

				if(args[0].equalsIgnoreCase("add")) {
					if(!p.hasPermission("BattleConomy.add") & !p.hasPermission("battleconomy.*")) {
						p.sendMessage("§4Keine Permission: BattleConomy.add" );
						return true;
					}
					try {
						Player z = p.getServer().getPlayer(args[1]);  	
						double ins = Double.parseDouble(args[2]);	
						Economy.addMoney(z, ins);
						p.sendMessage("§7Du hast §c" + args[1] + " §a" + args[2] +  " " + config.getString("Allgemein.Name") + "§7 hinzugefügt.");
						return true;
					} catch (NullPointerException e) {
						p.sendMessage("§4Fehler: Spieler nicht gefunden!");
						return true;
					} catch (NumberFormatException e) {
						p.sendMessage("§4Nenne bitte eine Zahl!");
						return true;
					} catch (IOException e) {
						p.sendMessage("§4Fehler!");
						return true;
					} catch (InvalidConfigurationException e) {
						p.sendMessage("§4Fehler!");
						e.printStackTrace();
					}
				}       
				// The divisor is passed to Economy.DivideMoney unchanged, and the reply echoes the
				// raw argument text.
				if(args[0].equalsIgnoreCase("divide")) {
					if(!p.hasPermission("BattleConomy.divide") & !p.hasPermission("battleconomy.*")) {
						p.sendMessage("§4Keine Permission: BattleConomy.divide" );
						return true;
					}
					try {
						Player z = p.getServer().getPlayer(args[1]);  	
						double ins = Double.parseDouble(args[2]);	
						Economy.DivideMoney(z, ins);
						p.sendMessage("§7Du hast §c" + args[1] + "'s " + "§7Geld durch " + args[2] + " dividiert.");
						return true;
					} catch (NullPointerException e) {
						p.sendMessage("§4Fehler: Spieler nicht gefunden!");
						return true;
					} catch (NumberFormatException e) {
						p.sendMessage("§4Nenne bitte eine Zahl!");
						return true;
					} catch (IOException e) {
						p.sendMessage("§4Fehler!");
						return true;
					} catch (InvalidConfigurationException e) {
						p.sendMessage("§4Fehler!");
						e.printStackTrace();
					}
				}
				if(args[0].equalsIgnoreCase("multiply")) {
					if(!p.hasPermission("BattleConomy.multiply") & !p.hasPermission("battleconomy.*")) {
						p.sendMessage("§4Keine Permission: BattleConomy.multiply" );
						return true;
					}
					try {
						Player z = p.getServer().getPlayer(args[1]);  	
						double ins = Double.parseDouble(args[2]);	
						Economy.MultiplyMoney(z, ins);
						p.sendMessage("§7Du hast §c" + args[1] + "'s " + "§7Geld mit " + args[2] + " multipliziert.");
						return true;
					} catch (NullPointerException e) {
						p.sendMessage("§4Fehler: Spieler nicht gefunden!");
						return true;
					} catch (NumberFormatException e) {
						p.sendMessage("§4Nenne bitte eine Zahl!");
						return true;
					} catch (IOException e) {
						p.sendMessage("§4Fehler!");
						return true;
					} catch (InvalidConfigurationException e) {
						p.sendMessage("§4Fehler!");
						e.printStackTrace();
					}
				}
				if(args[0].equalsIgnoreCase("set")) {
					if(!p.hasPermission("BattleConomy.set") & !p.hasPermission("battleconomy.*")) {
						p.sendMessage("§4Keine Permission: BattleConomy.set" );
						return true;
					}
					try {
						Player z = p.getServer().getPlayer(args[1]);  	
						double ins = Double.parseDouble(args[2]);	
						Economy.setMoney(z, ins);
						p.sendMessage("§7Du hast §c" + args[1] + "'s " + "§7Geld auf " + args[2] + " gesetzt.");
						return true;
					} catch (NullPointerException e) {
						p.sendMessage("§4Fehler: Spieler nicht gefunden!");
						return true;
					} catch (NumberFormatException e) {
						p.sendMessage("§4Nenne bitte eine Zahl!");
						return true;
					} catch (IOException e) {
						p.sendMessage("§4Fehler!");
						return true;
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
					}
				}
				// Unlike add, set, substract and the other admin branches, this one echoes args[2]
				// as typed rather than a formatted number.
				if(args[0].equalsIgnoreCase("substract")) {
					if(!p.hasPermission("BattleConomy.substract") & !p.hasPermission("battleconomy.*")) {
						p.sendMessage("§4Keine Permission: BattleConomy.substract");
						return true;
					}
					try {
						Player z = p.getServer().getPlayer(args[1]);  	
						double ins = Double.parseDouble(args[2]);	
						Economy.substractMoney(z, ins);
						p.sendMessage("§7Du hast §c" + args[1] + " §a" + args[2] +  " " + config.getString("Allgemein.Name") + "§7 abgezogen.");
						return true;
					} catch (NullPointerException e) {
						p.sendMessage("§4Fehler: Spieler nicht gefunden!");
						return true;
					} catch (NumberFormatException e) {
						p.sendMessage("§4Nenne bitte eine Zahl!");
						return true;
					} catch (IOException e) {
						p.sendMessage("§4Fehler!");
						return true;
					} catch (InvalidConfigurationException e) {
						p.sendMessage("§4Fehler!");
						e.printStackTrace();
					}
				}
				
				// Transfers need no permission node, and the sender pays from their own balance.
				if(args[0].equalsIgnoreCase("send")) {		
					try {
						Player z = p.getServer().getPlayer(args[1]); 
						double ins = Double.parseDouble(args[2]);
						// A lookup that finds nobody returns null, so z.getName() throws here and
						// the catch reports player not found. Names are compared exactly, so the
						// sender can't target themselves.
						if(z.getName().equals(p.getName()))  {
							p.sendMessage("§4Du kannst dir nicht Selber Geld senden.");
							return true;
						}
						// The sender's balance is checked against the amount before any transfer.
						if (!Economy.hasEnoughMoney(p, ins)) {
							p.sendMessage("§4Du hast zu wenig Geld");
							return true;
						}						
						Economy.sendmoney(z, ins, p);
						// After the transfer call, a negative amount returns without sending the
						// confirmation.
						if(ins < 0) return true;
						p.sendMessage("§7Du hast §c" + args[1] + " §a" + args[2] +  " " + config.getString("Allgemein.Name") + " §7gesendet");
						return true;
					} catch (NullPointerException e) {
						p.sendMessage("§4Fehler: Spieler nicht gefunden!");
						return true;
					} catch (NumberFormatException e) {
						p.sendMessage("§4Nenne bitte eine Zahl!");
						return true;
					} catch (IOException e) {
						p.sendMessage("§4Fehler!");
						return true;
					} catch (InvalidConfigurationException e) {
						p.sendMessage("§4Fehler!");
						e.printStackTrace();
					}
				}
			}
			// Four or more arguments are refused outright with a too-many-arguments message.
			if(args.length >= 4) {
				p.sendMessage("§4Zu vile Argumente.");
				return true;
			}


		}
		// Reached for commands other than these three and for player branches whose exception
		// catch did not return, so Bukkit shows the usage text.
		return false;
	}
}

/*
 * Runs sign shops. A right-click on a sign whose first line is [Shop] parses item, count and price
 * from the other lines, charges the player through Economy and adds the items to their inventory.
 * A numeric second line is used directly as an item id; otherwise the parse exception leads to a
 * name lookup with a few special codes. A second handler removes newly written [Shop] signs from
 * players lacking the BattleConomy.shop permission.
 */
package shops;

import java.io.IOException;

import me.teldeno.battleconomy.Economy;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Signshop implements Listener {

	//Rechtsklick auf ein Shop-Schild: Zeile 2 = Item-ID oder Name, Zeile 3 = Anzahl, Zeile 4 = Preis
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerInteract(PlayerInteractEvent e) throws IOException, InvalidConfigurationException
	{
		Player a = e.getPlayer();
		if(e.getAction()==Action.RIGHT_CLICK_BLOCK)
		{
			if(e.getClickedBlock().getState() instanceof Sign)
			{		
				Sign s = (Sign)e.getClickedBlock().getState();
				// Accepts both the coloured marker set below and the plain text a player types,
				// ignoring case.
				if(s.getLine(0).equalsIgnoreCase("§a[Shop]") | s.getLine(0).equalsIgnoreCase("[Shop]"))
				{
				    try {
				    	// Recolours the marker on first use, and update() writes the changed line
				    	// back to the block.
				    	s.setLine(0, "§a[Shop]");
				    	s.update();
						// NumberFormatException extends IllegalArgumentException, so a second line
						// such as Stone instead of a number jumps to the catch below.
						int id = Integer.parseInt(s.getLine(1));
						int anz = Integer.parseInt(s.getLine(2));
						double price = Double.parseDouble(s.getLine(3));
						// The negated comparison also rejects a NaN price, since NaN >= 0 is
						// false. A count of 0 or below is ignored without a message.
						if(anz <= 0 || !(price >= 0)){
							return;
						}
						if(Economy.hasEnoughMoney(a,price)){
							// Money is taken before the items are added, so the failure path below
							// has to pass the same price back.
							Economy.substractMoney(a,price);
							try{	
							a.getInventory().addItem(new ItemStack(id,anz));
							}catch(ArrayIndexOutOfBoundsException ex){
								// An unknown numeric id surfaces as
								// ArrayIndexOutOfBoundsException, and addMoney with the same price
								// reverses the charge.
								Economy.addMoney(a,price);
								a.sendMessage("§4Dieses Item existiert nicht.");
								return;
							}
							a.sendMessage("§7Du hast §c"+anz+" §7mal das Item §c"+s.getLine(1)+" §7gekauft.");
							a.updateInventory();
						}else{
							a.sendMessage("§4Du hast zu wenig Geld.");
						}
					} catch (IllegalArgumentException b){
						//Zeile 2 ist keine Zahl: Item über den Namen suchen
						int anz = Integer.parseInt(s.getLine(2));
						double price = Double.parseDouble(s.getLine(3));
						// Turns the name into an int code. Codes 1006, 2222 and 1234 get special
						// handling below, and any other code is used as an item id.
						int item = itemidlist.itemName(s.getLine(1));
						if(anz <= 0 || !(price >= 0)){
							return;
						}
						if(Economy.hasEnoughMoney(a,price)){
							Economy.substractMoney(a,price);
							try{	
							// Code 1006 gives wool, using the red dye's data value as the stack's
							// data.
							if(item == 1006){
								a.getInventory().addItem(new ItemStack(Material.WOOL, anz, DyeColor.RED.getData()));
								a.sendMessage("§7Du hast §c"+anz+" §7mal das Item §c"+s.getLine(1)+" §7gekauft.");
								a.updateInventory();
								return;
							} else if (item == 2222){
								// One paid price buys all five stacks, each of anz items, so anz 2
								// gives ten items.
								a.getInventory().addItem(new ItemStack(276,  anz));
								a.getInventory().addItem(new ItemStack(310,  anz));
								a.getInventory().addItem(new ItemStack(311,  anz));
								a.getInventory().addItem(new ItemStack(312,  anz));
								a.getInventory().addItem(new ItemStack(313,  anz));
								a.sendMessage("§7Du hast §c"+anz+" §7mal das Item §c"+s.getLine(1)+" §7gekauft.");
								a.updateInventory();
								return;
							} else if (item == 1234){
								// Golden apple with damage value 1 instead of the default 0.
								ItemStack opapple = new ItemStack(Material.GOLDEN_APPLE,anz,(short)1);
								a.getInventory().addItem(opapple);
								a.sendMessage("§7Du hast §c"+anz+" §7mal das Item §c"+s.getLine(1)+" §7gekauft.");
								a.updateInventory();
								return;
							} else{
							a.getInventory().addItem(new ItemStack(item,anz));
							}
							}catch(ArrayIndexOutOfBoundsException ex){
								Economy.addMoney(a,price);
								a.sendMessage("§4Dieses Item existiert nicht.");
								return;
							}
							a.sendMessage("§7Du hast §c"+anz+" §7mal das Item §c"+s.getLine(1)+" §7gekauft.");
							a.updateInventory();
						}else{
							a.sendMessage("§4Du hast zu wenig Geld.");
						}
					}
				}
			}	
		}
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onBlockPlace(SignChangeEvent c) {
		Player writ = c.getPlayer();
		// Only the plain [Shop] text is checked here, which is what a player types before
		// onPlayerInteract recolours it.
		if (c.getBlock().getState() instanceof Sign && c.getLine(0).equalsIgnoreCase("[Shop]")){
		if (writ.hasPermission("BattleConomy.shop"))
			{
				return;
			} else {
				// Without the permission the sign block is replaced by air, so the shop sign never
				// stays in the world.
				c.getBlock().setType(Material.AIR);
				writ.sendMessage("§4Keine Permission: BattleConomy.Shop");	
			}	
		}
	}
	
}

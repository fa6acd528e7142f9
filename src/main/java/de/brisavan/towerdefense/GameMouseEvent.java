/*
 * Turns Swing mouse input into GameCore calls, always through the singleton. Moving or dragging
 * updates the mothership's aim and the placement pointer. A left press in the playfield with no
 * placement mode starts the mothership firing, and every left release stops it. A release right of
 * x = 600 picks a sidebar action by 40 px vertical bands. A release in the playfield buys and
 * places a launcher for the current mode if spacing and credits allow.
 */
package de.brisavan.towerdefense;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputListener;

public class GameMouseEvent implements MouseInputListener {

	@Override
	public void mouseClicked(MouseEvent event) {

	}

	@Override
	public void mouseEntered(MouseEvent event) {
		
	}

	@Override
	public void mouseExited(MouseEvent event) {
		
	}

	@Override
	public void mousePressed(MouseEvent event) {
		switch (event.getButton()) {
		case MouseEvent.BUTTON1:
			// Firing is not started while a placement mode is active, so the same left click can
			// place a launcher on release instead.
			if(event.getX() < 600 && GameCore.getInstance().getGameMouseMode() == 0 && !GameCore.getInstance().isOver()){
				GameCore.getInstance().motherShip.shotStart();
			}
			break;
		}
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		switch (event.getButton()) {
		case MouseEvent.BUTTON1:
			GameCore.getInstance().motherShip.shotStopp();
			if(event.getX() > 600){
				if(event.getY() > 120 && event.getY() < 160 && !GameCore.getInstance().isOver()){
					if(GameCore.getInstance().isRunning()){
						GameCore.getInstance().gamePause();
					}else{
						GameCore.getInstance().gameContinue();
					}
				}else if(event.getY() > 160 && event.getY() < 200){
					GameCore.getInstance().setGameMouseMode(0);
				}else if(event.getY() > 200 && event.getY() < 240){
					GameCore.getInstance().setGameMouseMode(1);
				}else if(event.getY() > 240 && event.getY() < 280){
					GameCore.getInstance().setGameMouseMode(2);
				}else if(event.getY() > 280 && event.getY() < 320){
					GameCore.getInstance().setGameMouseMode(3);
				}else{
					GameCore.getInstance().setGameMouseMode(0);
				}
			}else if(GameCore.getInstance().isLauncherPlacable(event.getX(), event.getY())){
				switch(GameCore.getInstance().getGameMouseMode()){
				case 1:
					if(GameCore.getInstance().getGameCredits() >= 20 && !GameCore.getInstance().isOver()){
						GameCore.getInstance().addGameCredits(-20);
						GameCore.getInstance().addLauncher(new EntityLauncherRockets(event.getX(),event.getY()));
						GameCore.getInstance().setGameMouseMode(0);
					}
					break;
				case 2:
					if(GameCore.getInstance().getGameCredits() >= 15 && !GameCore.getInstance().isOver()){
						GameCore.getInstance().addGameCredits(-15);
						GameCore.getInstance().addLauncher(new EntityLauncherLasers(event.getX(),event.getY()));
						GameCore.getInstance().setGameMouseMode(0);
					}
					break;
				case 3:
					if(GameCore.getInstance().getGameCredits() >= 10 && !GameCore.getInstance().isOver()){
						GameCore.getInstance().addGameCredits(-10);
						GameCore.getInstance().addLauncher(new EntityLauncherGun(event.getX(),event.getY()));
						GameCore.getInstance().setGameMouseMode(0);
					}
					break;
				}
			}
			break;
		// The middle button toggles pause even after game over, while the sidebar pause band is
		// blocked in that state.
		case MouseEvent.BUTTON2:
			if(GameCore.getInstance().isRunning()){
				GameCore.getInstance().gamePause();
			}else{
				GameCore.getInstance().gameContinue();
			}
			break;
		case MouseEvent.BUTTON3:
			GameCore.getInstance().setGameMouseMode(0);
			break;
		}
	}

	@Override
	public void mouseDragged(MouseEvent event) {
		GameCore.getInstance().setGameMousePosition(event.getX(), event.getY());
	}

	@Override
	public void mouseMoved(MouseEvent event) {
		GameCore.getInstance().setGameMousePosition(event.getX(), event.getY());
	}

}

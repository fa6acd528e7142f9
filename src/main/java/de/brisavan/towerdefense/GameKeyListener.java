/*
 * Keyboard controls: holding Tab sets game speed to 30 and releasing it restores 1, while typing p
 * switches between pause and continue based on isRunning, and does nothing once the game is over.
 */
package de.brisavan.towerdefense;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class GameKeyListener implements KeyListener {

	@Override
	public void keyPressed(KeyEvent e) {
		if(e.getKeyCode() == KeyEvent.VK_TAB){
			GameCore.getInstance().gameSpeed(30);
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		if(e.getKeyCode() == KeyEvent.VK_TAB){
			GameCore.getInstance().gameSpeed(1);
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
		if(e.getKeyChar() == 'p'  && !GameCore.getInstance().isOver()){
			if(GameCore.getInstance().isRunning()){
				GameCore.getInstance().gamePause();
			}else{
				GameCore.getInstance().gameContinue();
			}
		}	
	}

}

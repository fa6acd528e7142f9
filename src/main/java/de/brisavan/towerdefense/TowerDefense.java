/*
 * Opens a window that holds a GameGraph, is sized by pack and exits on close.
 */
package de.brisavan.towerdefense;

import javax.swing.JFrame;

public class TowerDefense {

	public static void main(String[] args) {
		JFrame frame = new JFrame("Tower Defense");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(new GameGraph());
		frame.pack();
		frame.setVisible(true);
	}

}

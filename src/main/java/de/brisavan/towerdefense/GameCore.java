/*
 * Holds the whole game state as a lazily created singleton and advances it from paint: each paint
 * call first runs fixed simulation steps for the wall-clock time elapsed since the last step, then
 * draws smoke, enemies, other entities, launchers, the mothership, the placement pointer and
 * finally the menu. Public methods let other objects add or remove sprites and entities, find
 * targets, deal area damage and report kills, which grant credits. gameMode means running (1),
 * paused (0) or over (2); while not running, paint only resets the timer, so resuming does not
 * trigger a burst of catch-up steps.
 */
package de.brisavan.towerdefense;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public class GameCore {

	private static GameCore instance;

	private GameMenu gameMenu;

	private List<SpriteImage> listSmoke;
	private List<Entity> listEntity;
	private List<EntityEnemy> listEntityEnemy;
	private List<EntityLauncher> listEntityLauncher;

	private int gameMode;
	private long gameTimer;
	private long gameSpeed;
	private int gameMouseMode;
	private long gameCredits;
	private long enemyTimeSpawn;
	private int enemySpawned;
	private int enemyKills;
	private int enemyBossKills;
	private int enemyBossStatus;

	public EntityMothership motherShip;

	private SpriteArc gamePointer;

	private GameCore() {

		gameMenu = new GameMenu();

		listEntity = new ArrayList<Entity>();
		listEntityEnemy = new ArrayList<EntityEnemy>();
		listEntityLauncher = new ArrayList<EntityLauncher>();

		listSmoke = new ArrayList<SpriteImage>();

		gameMode = 1;
		gameTimer = System.currentTimeMillis();
		gameSpeed = 1;
		gameMouseMode = 0;
		gameCredits = 100;

		enemyTimeSpawn = 10000;
		enemySpawned = 0;
		enemyKills = 0;
		enemyBossKills = 0;
		enemyBossStatus = 0;
		gamePointer = new SpriteArc(new Dimension(200, 200));
		motherShip = new EntityMothership();
	}

	public static synchronized GameCore getInstance() {
		if (instance == null) {
			instance = new GameCore();
		}
		return instance;
	}

	public void paint(Graphics g) {
		if (isRunning()) {
			calculate();
		} else {
			gameTimer = System.currentTimeMillis();
		}

		// The clip keeps the playfield to x below 600; it is cleared before the menu so the
		// sidebar to its right can be drawn.
		g.setClip(0, 0, 600, 630);
		int i;
		for (i = listSmoke.size() - 1; i >= 0; i--) {
			listSmoke.get(i).paint(g);
		}
		for (i = listEntityEnemy.size() - 1; i >= 0; i--) {
			listEntityEnemy.get(i).paint(g);
		}
		for (i = listEntity.size() - 1; i >= 0; i--) {
			listEntity.get(i).paint(g);
		}
		for (i = listEntityLauncher.size() - 1; i >= 0; i--) {
			listEntityLauncher.get(i).paint(g);
		}
		motherShip.paint(g);
		if (gameMouseMode > 0) {
			gamePointer.paint(g);
		}
		g.setClip(null);
		gameMenu.paint(g);
	}

	private void calculate() {
		// Each loop pass consumes 33 / gameSpeed ms of wall time but advances spawning and every
		// entity by a full 33 ms. At speed 1, 100 ms elapsed gives three passes (100, 67, 34), and
		// the leftover 1 ms stays pending in gameTimer. At speed 2, each pass consumes only 16 ms,
		// so the game runs about twice as fast.
		long diffStep = 33;
		long diffCalculation = System.currentTimeMillis() - gameTimer;

		while (diffCalculation >= diffStep) {
			diffCalculation -= diffStep / gameSpeed;
			gameTimer += diffStep / gameSpeed;

			// Enemy spawn
			enemyTimeSpawn -= diffStep;
			// An expired timer normally adds one enemy and 5000 ms. When the count is a positive
			// multiple of 100, the first expiry only arms the boss status with a 10 s wait. The
			// next expiry adds a boss, moves the count off the multiple, clears the status and
			// waits 15 s.
			if (enemyTimeSpawn <= 0) {
				if (enemySpawned % 100 == 0 && enemySpawned > 0) {
					if (enemyBossStatus != 1) {
						enemyBossStatus = 1;
						enemyTimeSpawn = 10000;
					} else {
						enemyBossStatus = 0;
						enemyTimeSpawn = 15000;
						listEntityEnemy.add(new EntityEnemyBoss());
						enemySpawned++;
					}
				} else {
					enemyTimeSpawn += 5000;
					listEntityEnemy.add(new EntityEnemy());
					enemySpawned++;
				}
			}

			// Smoke modi
			int i;
			// Walking backwards lets remove(i) drop a faded sprite without skipping the next one.
			// Each pass shrinks the scale by the sprite's rotation divided by 66, and a sprite at
			// or below 0.1 is removed.
			for (i = listSmoke.size() - 1; i >= 0; i--) {
				if (listSmoke.get(i).scale <= 0.1) {
					listSmoke.remove(i);
				} else {
					listSmoke.get(i).scale -= listSmoke.get(i).rotation / (diffStep * 2);
				}
			}

			// Calc Entities
			for (i = listEntity.size() - 1; i >= 0; i--) {
				listEntity.get(i).calculate(diffStep);
			}
			for (i = listEntityEnemy.size() - 1; i >= 0; i--) {
				listEntityEnemy.get(i).calculate(diffStep);
			}
			for (i = listEntityLauncher.size() - 1; i >= 0; i--) {
				listEntityLauncher.get(i).calculate(diffStep);
			}
			motherShip.calculate(diffStep);
		}
	}

	public boolean isRunning() {
		if (gameMode == 1) {
			return true;
		}
		return false;
	}

	public boolean isOver() {
		if (gameMode == 2) {
			return true;
		}
		return false;
	}

	public void gamePause() {
		gameMode = 0;
	}

	public void gameContinue() {
		gameMode = 1;
	}

	public void gameEnd() {
		gameMode = 2;
	}

	public void gameSpeed(long speed) {
		gameSpeed = speed;
	}

	public int getGameMouseMode() {
		return gameMouseMode;
	}

	public void setGameMouseMode(int gameMouseMode) {
		this.gameMouseMode = gameMouseMode;
		// Modes 1 to 3 are the rocket, laser and gatling placement modes. They only resize the
		// pointer circle, and any other value keeps the last size.
		switch (gameMouseMode) {
		case 1:
			gamePointer.size = new Dimension(300, 300);
			break;
		case 2:
			gamePointer.size = new Dimension(200, 200);
			break;
		case 3:
			gamePointer.size = new Dimension(400, 400);
			break;
		}
		// Recomputes the pointer colour, because the new mode changes the price that is checked.
		setPointerColor();
	}

	public void setGameMousePosition(int x, int y) {
		// The same position drives both the mothership's aim and the placement pointer.
		motherShip.setTarget(x, y);
		gamePointer.setPosition(x, y);
		setPointerColor();
	}

	public long getGameCredits() {
		return gameCredits;
	}

	public void addGameCredits(long gameCredits) {
		this.gameCredits += gameCredits;
		// Credits change on kills and, with negative amounts, on purchases, so the pointer's
		// affordability colour is refreshed.
		setPointerColor();
	}

	private void setPointerColor() {
		if (gameMouseMode > 0) {
			// The price is (5 - mode) * 5, which gives 20, 15 and 10 for modes 1, 2 and 3,
			// matching the launcher prices. The pointer turns red when the spot is too close to a
			// launcher or the credits are short.
			if (!isLauncherPlacable((int) gamePointer.position.x, (int) gamePointer.position.y) || gameCredits < (5 - gameMouseMode) * 5) {
				gamePointer.color = Color.red;
			} else {
				gamePointer.color = Color.darkGray;
			}
		}
	}
	
	public void addSmoke(SpriteImage s){
		listSmoke.add(s);
	}

	public void addLauncher(EntityLauncher l) {
		listEntityLauncher.add(l);
	}

	public void addEntity(Entity e) {
		listEntity.add(e);
	}
	
	public void removeEntity(Entity e){
		listEntity.remove(e);
	}
	
	public void removeEntityEnemy(EntityEnemy e){
		listEntityEnemy.remove(e);
	}

	public boolean isLauncherPlacable(int x, int y) {
		for (int i = listEntityLauncher.size() - 1; i >= 0; i--) {
			// A spot counts as free only if it is at least 40 from every existing launcher.
			if (listEntityLauncher.get(i).getDistance(x, y) < 40) {
				return false;
			}
		}
		return true;
	}

	/**
	 * When death is positive, the first enemy met (scanning from the list's end) that is closer
	 * than death is returned at once. Otherwise the enemy in range with the smallest
	 * getTargetDistance wins. Because the start bound is 9999, candidates at 9999 or more are
	 * never chosen, and null means none qualified.
	 */
	public EntityEnemy getEnemyInRange(Point2D.Float referenz, float range, float death) {
		EntityEnemy newTarget = null;
		float newDistance = 9999;
		float diff;
		for (int i = listEntityEnemy.size() - 1; i >= 0; i--) {

			diff = listEntityEnemy.get(i).getDistance(referenz);
			if (death > 0 && diff < death) {
				return listEntityEnemy.get(i);
			} else if (diff < range && listEntityEnemy.get(i).getTargetDistance() < newDistance) {
				newDistance = listEntityEnemy.get(i).getTargetDistance();
				newTarget = listEntityEnemy.get(i);
			}
		}
		return newTarget;
	}

	public void damageEnemy(Point2D.Float position, int damage, float radius) {
		float diff;
		// a copy: a kill explodes and its explosion may remove further enemies meanwhile
		List<EntityEnemy> listEntityEnemy = new ArrayList<EntityEnemy>(this.listEntityEnemy);
		for (int i = listEntityEnemy.size() - 1; i >= 0; i--) {

			diff = listEntityEnemy.get(i).getDistance(position);
			if (diff < radius && listEntityEnemy.get(i).getTargetStatus() == 1) {
				// Damage falls off linearly with distance: damage 100, radius 50 and distance 20
				// give (int) (100 * 30 / 50) = 60. Only enemies whose target status is 1 are hit.
				listEntityEnemy.get(i).hit((int) (damage * (radius - diff) / radius));
			}

		}
	}

	/**
	 * Four enemies start at the same point at angles 240, 260, 280 and 300. The count grows by 4,
	 * which also shifts when the next multiple of 100 for the boss check is reached.
	 */
	public void spawnEnemy(Point2D.Float position) {
		EntityEnemy tmp = new EntityEnemy();
		tmp.setPosition(position);
		tmp.setAngel(280);
		listEntityEnemy.add(tmp);

		tmp = new EntityEnemy();
		tmp.setPosition(position);
		tmp.setAngel(260);
		listEntityEnemy.add(tmp);

		tmp = new EntityEnemy();
		tmp.setPosition(position);
		tmp.setAngel(300);
		listEntityEnemy.add(tmp);

		tmp = new EntityEnemy();
		tmp.setPosition(position);
		tmp.setAngel(240);
		listEntityEnemy.add(tmp);

		enemySpawned += 4;
	}

	public int getEnemySpawned() {
		return enemySpawned;
	}

	public int getEnemyKills() {
		return enemyKills;
	}

	public void enemyKilled() {
		enemyKills++;
		// The reward is 1 + kills / 100 in integer division, so kills 1 to 99 pay 1 each, and the
		// 150th kill pays 2.
		addGameCredits((int) Math.floor(enemyKills / 100) + 1);
	}

	public int getEnemyBossKills() {
		return enemyBossKills;
	}

	public void enemyBossKilled() {
		enemyBossKills++;
		// The nth boss kill pays 10 * n credits.
		addGameCredits(enemyBossKills * 10);
	}

}

/*
 * Builds one instance of each screen up front and switches the game among them through the show
 * methods. Every switch reuses the same screen object, so any fields a screen kept are still set
 * when it is shown again. A field's name does not always match its class. For example,
 * showRoundScreen shows a SpawnScreen and showFinalRoundScreen a ContactScreen. continueCareer
 * reads saved progress and picks the next screen from it.
 */
package com.fennerix.submarinedestroyer.screens;

import com.fennerix.submarinedestroyer.LevelProgress;
import com.fennerix.submarinedestroyer.SubmarineGame;

public class ScreenRouter {
    private final SubmarineGame game;

    /**
     * Each field is final and assigned once in the constructor, so MissionScreen's markers list,
     * for one, persists between visits and is reset only by its own layout.
     */
    private final MissionScreen missionScreen;
    private final BriefingScreen briefingScreen;
    private final ContactScreen finalRoundScreen;
    private final StatsScreen newGameScreen;
    /**
     * The screens' catch blocks call showErrorScreen as their fallback.
     */
    private final ErrorScreen errorScreen;
    private final LevelSelectScreen feedbackScreen;
    private final SpawnScreen roundScreen;
    private final MainMenuScreen mainMenuScreen;
    private final QuitScreen quitScreen;
    private final LevelCompleteScreen rankScreen;
    private final ResultScreen loadingScreen;
    private final CreditsScreen appUpgradeScreen;
    private final UpgradeScreen upgradeScreen;
    private final SplashScreen victoryScreen;
    private final WorldMapScreen worldMapScreen;
    private final GameOverScreen roundResultScreen;
    private final IntroScreen upgradeInfoScreen;

    /**
     * All seventeen screens are constructed here eagerly, each with the same game.
     */
    public ScreenRouter(SubmarineGame game) {
        this.game = game;
        this.missionScreen = new MissionScreen(game);
        this.briefingScreen = new BriefingScreen(game);
        this.finalRoundScreen = new ContactScreen(game);
        this.newGameScreen = new StatsScreen(game);
        this.errorScreen = new ErrorScreen(game);
        this.feedbackScreen = new LevelSelectScreen(game);
        this.roundScreen = new SpawnScreen(game);
        this.mainMenuScreen = new MainMenuScreen(game);
        this.quitScreen = new QuitScreen(game);
        this.rankScreen = new LevelCompleteScreen(game);
        this.loadingScreen = new ResultScreen(game);
        this.appUpgradeScreen = new CreditsScreen(game);
        this.upgradeScreen = new UpgradeScreen(game);
        this.victoryScreen = new SplashScreen(game);
        this.worldMapScreen = new WorldMapScreen(game);
        this.roundResultScreen = new GameOverScreen(game);
        this.upgradeInfoScreen = new IntroScreen(game);
    }

    /**
     * WorldMapScreen is the screen whose input MenuInputProcessor handles.
     */
    public void showWorldMap() { game.setScreen(worldMapScreen); }
    /**
     * The result is stored before the switch, so the screen already holds won and timeLeft when
     * setScreen makes it current.
     */
    public void showRoundResultScreen(boolean won, int timeLeft) {
        roundResultScreen.setResult(won, timeLeft);
        game.setScreen(roundResultScreen);
    }
    public void showVictoryScreen() { game.setScreen(victoryScreen); }
    public void showUpgradeScreen() { game.setScreen(upgradeScreen); }
    public void showAppUpgradeScreen() { game.setScreen(appUpgradeScreen); }
    public void showRankScreen() { game.setScreen(rankScreen); }
    /**
     * This shows QuitScreen, while showRoundResultScreen shows GameOverScreen. The back-key handlers
     * call this one.
     */
    public void showQuitScreen() { game.setScreen(quitScreen); }
    public void showMainMenu() { game.setScreen(mainMenuScreen); }
    /**
     * MissionScreen.startRound calls this to show the SpawnScreen.
     */
    public void showRoundScreen() { game.setScreen(roundScreen); }
    public void showMission() { game.setScreen(missionScreen); }
    public void showBriefing() { game.setScreen(briefingScreen); }
    /**
     * BriefingScreen.startFinalRound calls this after setRunning(false).
     */
    public void showFinalRoundScreen() { game.setScreen(finalRoundScreen); }
    public void showErrorScreen() { game.setScreen(errorScreen); }
    public void showLoadingScreen() { game.setScreen(loadingScreen); }
    public void showUpgradeInfoScreen() { game.setScreen(upgradeInfoScreen); }

    /**
     * Continues the career as the main menu's continueGame does: world 7 shows the victory, area 10
     * the rank screen before the last round, anything else the mission map.
     */
    public void continueCareer() {
        // Progress is read through a new LevelProgress on each call. For example, world 7 area 1
        // gives the victory, which is what ContactScreen saves after world 6 area 10, world 3 area
        // 10 gives the rank screen, and world 3 area 4 gives the mission map.
        LevelProgress progress = new LevelProgress();
        if (progress.getAreaLevel() == 1 && progress.getWorldLevel() == 7) showVictoryScreen();
        else if (progress.getAreaLevel() == 10) showRankScreen();
        else showMission();
    }
}

package com.fennerix.submarinedestroyer.screens;

import com.fennerix.submarinedestroyer.LevelProgress;
import com.fennerix.submarinedestroyer.SubmarineGame;

/**
 * Builds every screen once and keeps one instance of each. Each show call reuses the same object,
 * so a screen keeps its fields between visits.
 */
public class ScreenRouter {
    private final SubmarineGame game;

    private final MissionScreen missionScreen;
    private final BriefingScreen briefingScreen;
    private final ContactScreen contactScreen;
    private final StatsScreen statsScreen;
    /**
     * showShop shows this ErrorScreen. The screens' catch blocks call showShop as their fallback.
     */
    private final ErrorScreen shopScreen;
    private final LevelSelectScreen settingsScreen;
    private final SpawnScreen helpScreen;
    private final MainMenuScreen pauseScreen;
    private final GameOverScreen2 gameOverScreen;
    private final LevelCompleteScreen levelCompleteScreen;
    private final ResultScreen resultScreen;
    private final CreditsScreen menuScreen;
    private final UpgradeScreen splashScreen;
    private final SplashScreen loadingScreen;
    private final LevelSelectScreen2 mainMenuScreen;
    private final GameOverScreen transitionScreen;
    private final IntroScreen introScreen;

    /**
     * All screens are built eagerly here and share the same game reference.
     */
    public ScreenRouter(SubmarineGame game) {
        this.game = game;
        this.missionScreen = new MissionScreen(game);
        this.briefingScreen = new BriefingScreen(game);
        this.contactScreen = new ContactScreen(game);
        this.statsScreen = new StatsScreen(game);
        this.shopScreen = new ErrorScreen(game);
        this.settingsScreen = new LevelSelectScreen(game);
        this.helpScreen = new SpawnScreen(game);
        this.pauseScreen = new MainMenuScreen(game);
        this.gameOverScreen = new GameOverScreen2(game);
        this.levelCompleteScreen = new LevelCompleteScreen(game);
        this.resultScreen = new ResultScreen(game);
        this.menuScreen = new CreditsScreen(game);
        this.splashScreen = new UpgradeScreen(game);
        this.loadingScreen = new SplashScreen(game);
        this.mainMenuScreen = new LevelSelectScreen2(game);
        this.transitionScreen = new GameOverScreen(game);
        this.introScreen = new IntroScreen(game);
    }

    public void showMainMenu() { game.setScreen(mainMenuScreen); }
    /**
     * The result is stored before the switch, so the screen already holds won and stars when
     * setScreen makes it current.
     */
    public void showTransition(boolean won, int stars) {
        transitionScreen.setResult(won, stars);
        game.setScreen(transitionScreen);
    }
    public void showLoading() { game.setScreen(loadingScreen); }
    public void showSplash() { game.setScreen(splashScreen); }
    public void showMenu() { game.setScreen(menuScreen); }
    public void showLevelComplete() { game.setScreen(levelCompleteScreen); }
    /**
     * This shows GameOverScreen2, while showTransition shows GameOverScreen. The back-key handlers
     * call this one.
     */
    public void showGameOver() { game.setScreen(gameOverScreen); }
    public void showPause() { game.setScreen(pauseScreen); }
    public void showHelp() { game.setScreen(helpScreen); }
    public void showMission() { game.setScreen(missionScreen); }
    public void showBriefing() { game.setScreen(briefingScreen); }
    public void showContact() { game.setScreen(contactScreen); }
    public void showShop() { game.setScreen(shopScreen); }
    public void showResult() { game.setScreen(resultScreen); }
    public void showIntro() { game.setScreen(introScreen); }

    /**
     * The first screen is the loading one, which loads the assets every other screen draws.
     */
    public void init() { showResult(); }
    /**
     * The error fallbacks of the catch blocks, all leading to showShop.
     */
    public void showError() { showShop(); }
    public void showErrorScreen() { showShop(); }
    public void handleError() { showShop(); }
    public void handleBack() { showGameOver(); }
    /**
     * Back on the quit prompt answers it as its No button does: back to the world map.
     */
    public void handleGameOverBack() { showMainMenu(); }
    public void showNextScreen() { showPause(); }
    /**
     * Continues the career as the main menu's startGame does: world 7 shows the victory, area 10
     * the rank screen before the last round, anything else the mission map.
     */
    public void showOptions() {
        LevelProgress progress = new LevelProgress();
        if (progress.getAreaLevel() == 1 && progress.getWorldLevel() == 7) showLoading();
        else if (progress.getAreaLevel() == 10) showLevelComplete();
        else showMission();
    }
    public void showGame() { showMission(); }
    public void showEnding() { showBriefing(); }
    public void closeIntro() { showSplash(); }
    public void showPendingScreen() { showMenu(); }
    public void showResult(boolean won, int stars) { showTransition(won, stars); }
    public void showGameOver(boolean won, int stars) { showTransition(won, stars); }
}

package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.l;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.MenuInputProcessor;
import com.fennerix.submarinedestroyer.render.LabelRenderer;
import com.fennerix.submarinedestroyer.render.OutcomeSprites;

import java.util.ArrayList;
import java.util.List;

/**
 * World-map level selection with six numbered buttons placed along the board and a back button.
 */
public class LevelSelectScreen2 extends BaseScreen {
    private k backButton;
    private k boardImage;
    private int selectedLevel;

    /**
     * Capacity matches the six buttons createLevelButtons adds.
     */
    private List<k> levelButtons = new ArrayList<k>(6);

    public LevelSelectScreen2(SubmarineGame game) {
        super(game);
    }

    private void drawLevelButtons(l batch) {
        for (int i = 0; i < levelButtons.size(); i++) {
            k button = levelButtons.get(i);
            button.a(batch);
            // Places the number at fixed fractions of the button, e.g. e() 290 gives an offset of
            // 100.
            float rowX = button.e()/2.9f;
            float rowY = button.f()/1.26f;
            // Labels are 1-based to match the index passed to createOutcomeSprite.
            GameAssets.INSTANCE.fonts.numberFont.a(batch,String.valueOf(i+1), rowX + button.c(), button.d() + rowY);
        }
    }

    private void drawBackButton(l batch) {
        LabelRenderer.drawLabel(batch, backButton, getGame().getStringResources().labels().leftIconLabel());
    }

    private void drawBoard(l batch) {
        boardImage.a(batch);
    }

    private void drawBackground(l batch) {
        batch.a(GameAssets.INSTANCE.backgrounds.background, 0, 0, 2560, 1440);
    }

    private void loadSelectedLevel() {
        selectedLevel = getStats().getProgress().getWorldLevel();
    }

    private void layoutBoard() {
        if (boardImage == null)
            boardImage = new k(GameAssets.INSTANCE.worldMap);
        // Centers the board on (1280, 720), the middle of the 2560x1440 background.
        boardImage.b(1280 - boardImage.e() / 2, 720 - boardImage.f() / 2);
    }

    private void layoutBackButton() {
        if (backButton == null)
            backButton = new k(GameAssets.INSTANCE.buttons.smallButton);
        backButton.b(backButton.e() / 2, 720 - backButton.f() / 2);
    }

    private void createLevelButtons() {
        // Dividing by 7 leaves one gap of margin on each side of six buttons. With e() 700 the
        // buttons center at c() + 100 through c() + 600.
        float gap = boardImage.e() / 7.0f;
        float gapY = boardImage.f()/7.8f;
        for (int i = 0; i < 6; i++) {
            // Each button's sprite depends on selectedLevel and its 1-based slot.
            k levelButton = OutcomeSprites.createOutcomeSprite(selectedLevel, i + 1);
            levelButton.b(boardImage.c() + (i + 1) * gap - levelButton.e() / 2, boardImage.d() + gapY - levelButton.f() / 2);
            levelButtons.add(levelButton);
        }
    }

    @Override
    public void draw(l batch) {
        try {
            drawBackground(batch);
            drawBoard(batch);
            drawBackButton(batch);
            drawLevelButtons(batch);

            Renderer.drawNothing(getGame(), batch);
        } catch (Exception e) {
            getGame().getPlatform().logError(e);
            getGame().getScreenController().showError();
        }
    }

    public boolean hitBoard(int x, int y) {
        if (boardImage.b().a(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean hitBackButton(int x, int y) {
        if (backButton.b().a(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setup() {
        g.d.a(new MenuInputProcessor(this));
    }

    @Override
    public void update() {

    }

    @Override
    public void layout() {
        try {
            // Cleared first because createLevelButtons appends; without it each layout would add
            // six more. loadSelectedLevel and layoutBoard must precede createLevelButtons.
            levelButtons.clear();
            loadSelectedLevel();
            layoutBoard();
            createLevelButtons();
            layoutBackButton();
            getGame().getPlatform().onLayoutEnd();
        } catch (Exception e) {
            getGame().getPlatform().logError(e);
            getGame().getScreenController().showError();
        }
    }

    @Override
    public void cleanup() {
        g.d.a(null);
    }

    /**
     * Pressed back-button image plus flush. releaseBackButton restores it.
     */
    public void getAssetFolder() {
        backButton.a(GameAssets.INSTANCE.buttons.smallButtonPressed);
        flush();
    }

    public void releaseBackButton() {
        backButton.a(GameAssets.INSTANCE.buttons.smallButton);
    }

    public void goToMainMenu() {
        getGame().getScreenController().showNextScreen();
    }

    public void goToOptions() {
        getGame().getScreenController().showOptions();
    }
}

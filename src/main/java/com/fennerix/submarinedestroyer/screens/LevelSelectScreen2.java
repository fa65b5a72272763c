package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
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
    private Sprite backButton;
    private Sprite boardImage;
    private int selectedLevel;

    /**
     * Capacity matches the six buttons createLevelButtons adds.
     */
    private List<Sprite> levelButtons = new ArrayList<Sprite>(6);

    public LevelSelectScreen2(SubmarineGame game) {
        super(game);
    }

    private void drawLevelButtons(SpriteBatch batch) {
        for (int i = 0; i < levelButtons.size(); i++) {
            Sprite button = levelButtons.get(i);
            button.draw(batch);
            // Places the number at fixed fractions of the button, e.g. getWidth() 290 gives an offset of
            // 100.
            float rowX = button.getWidth()/2.9f;
            float rowY = button.getHeight()/1.26f;
            // Labels are 1-based to match the index passed to createOutcomeSprite.
            GameAssets.INSTANCE.fonts.numberFont.draw(batch,String.valueOf(i+1), rowX + button.getX(), button.getY() + rowY);
        }
    }

    private void drawBackButton(SpriteBatch batch) {
        LabelRenderer.drawLabel(batch, backButton, getGame().getStringResources().labels().leftIconLabel());
    }

    private void drawBoard(SpriteBatch batch) {
        boardImage.draw(batch);
    }

    private void drawBackground(SpriteBatch batch) {
        batch.draw(GameAssets.INSTANCE.backgrounds.background, 0, 0, 2560, 1440);
    }

    private void loadSelectedLevel() {
        selectedLevel = getStats().getProgress().getWorldLevel();
    }

    private void layoutBoard() {
        if (boardImage == null)
            boardImage = new Sprite(GameAssets.INSTANCE.worldMap);
        // Centers the board on (1280, 720), the middle of the 2560x1440 background.
        boardImage.setPosition(1280 - boardImage.getWidth() / 2, 720 - boardImage.getHeight() / 2);
    }

    private void layoutBackButton() {
        if (backButton == null)
            backButton = new Sprite(GameAssets.INSTANCE.buttons.smallButton);
        backButton.setPosition(backButton.getWidth() / 2, 720 - backButton.getHeight() / 2);
    }

    private void createLevelButtons() {
        // Dividing by 7 leaves one gap of margin on each side of six buttons. With getWidth() 700 the
        // buttons center at getX() + 100 through getX() + 600.
        float gap = boardImage.getWidth() / 7.0f;
        float gapY = boardImage.getHeight()/7.8f;
        for (int i = 0; i < 6; i++) {
            // Each button's sprite depends on selectedLevel and its 1-based slot.
            Sprite levelButton = OutcomeSprites.createOutcomeSprite(selectedLevel, i + 1);
            levelButton.setPosition(boardImage.getX() + (i + 1) * gap - levelButton.getWidth() / 2, boardImage.getY() + gapY - levelButton.getHeight() / 2);
            levelButtons.add(levelButton);
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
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
        if (boardImage.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean hitBackButton(int x, int y) {
        if (backButton.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setup() {
        Gdx.input.setInputProcessor(new MenuInputProcessor(this));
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
        Gdx.input.setInputProcessor(null);
    }

    /**
     * Pressed back-button image plus flush. releaseBackButton restores it.
     */
    public void getAssetFolder() {
        backButton.setRegion(GameAssets.INSTANCE.buttons.smallButtonPressed);
        flush();
    }

    public void releaseBackButton() {
        backButton.setRegion(GameAssets.INSTANCE.buttons.smallButton);
    }

    public void goToMainMenu() {
        getGame().getScreenController().showNextScreen();
    }

    public void goToOptions() {
        getGame().getScreenController().showOptions();
    }
}

package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.GameInputProcessor;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

import java.text.DecimalFormat;

/**
 * Upgrade screen with four upgrade buttons around a center panel, plus two icons under the panel.
 * A slot counts as owned when its checked flag or its purchased flag is set. layout() must run
 * before draw or any hit check, because those use the objects that layout creates.
 */
public class UpgradeScreen extends BaseScreen {
    /**
     * SPACING and ROW_SPACING are always multiplied by getBaseScale() (horizontal offsets) or
     * getMinScale() (vertical offsets), never used raw.
     */
    private static float SPACING = 40.0f;
    private static float ROW_SPACING = 35f;

    /**
     * One shared static textBounds is refilled by every label measurement. Each measurement must
     * directly precede the draw call that reads width from it.
     */
    private static GlyphLayout textBounds = new GlyphLayout();

    private Sprite upperLeftButton;
    private Sprite upperRightButton;
    private Sprite leftIcon;
    private Sprite rightIcon;
    private Sprite lowerRightButton;
    private Sprite lowerLeftButton;
    private Sprite centerPanel;
    private boolean upperLeftChecked;
    private boolean upperRightChecked;
    private boolean lowerRightChecked;
    private boolean lowerLeftChecked;
    /**
     * Holds the coin balance from upgrades().coins(), not a running total spent. After a purchase
     * it holds the balance left.
     */
    private int spent;
    private String topText;
    private String bottomText;
    private DecimalFormat numberFormat = new DecimalFormat("#,###");
    /**
     * True only when all four slots are owned. updateLabels recomputes it.
     */
    private Boolean allMatched = false;

    public UpgradeScreen(SubmarineGame game) {

        super(game);
    }

    // INITIALIZE LABELS
    private void updateLabels() {
        // Reset first so the flag reflects the current stats and not a previous call.
        allMatched = false;
        if( (getStats().upgrades().isLowerLeftPurchased() || getStats().upgrades().isLowerLeftChecked()) &&
                (getStats().upgrades().isUpperLeftPurchased() || getStats().upgrades().isUpperLeftChecked()) &&
                (getStats().upgrades().isLowerRightPurchased()|| getStats().upgrades().isLowerRightChecked()) &&
                (getStats().upgrades().isUpperRightPurchased() || getStats().upgrades().isUpperRightChecked())){
            allMatched = true;

        }

        // Once every slot is owned, topText and bottomText keep their last values. drawOverlay
        // then shows completeText instead of them.
        if (!allMatched) {

            // With enough coins only topText changes. bottomText is read only by drawThreeLines,
            // which runs only below requiredCoins.
            if (spent >= getGame().getAssets().requiredCoins()) {
                topText = getGame().getStringResources().upgradeTexts().enoughPrefix() + " " + numberFormat.format(spent) + " " + getGame().getStringResources().upgradeTexts().enoughSuffix();

            } else {
                topText = getGame().getStringResources().upgradeTexts().lackPrefix() + " " + numberFormat.format(spent) + " " + getGame().getStringResources().upgradeTexts().lackSuffix();
                // Shows the shortfall, e.g. requiredCoins 500 and spent 120 give 380. numberFormat
                // groups thousands, so 1500 prints as "1,500".
                bottomText = getGame().getStringResources().upgradeTexts().needPrefix() + " " + numberFormat.format(getGame().getAssets().requiredCoins() - spent) + " " + getGame().getStringResources().upgradeTexts().needSuffix();
            }
        }
    }

    // READ FLAGS
    private void readState() {
        // Must run before the layout methods, which read these checked flags and spent to pick
        // each button's initial image.
        lowerRightChecked = getStats().upgrades().isLowerRightChecked();
        upperLeftChecked = getStats().upgrades().isUpperLeftChecked();
        upperRightChecked = getStats().upgrades().isUpperRightChecked();
        lowerLeftChecked = getStats().upgrades().isLowerLeftChecked();
        spent = getStats().upgrades().coins();
    }

    // INITIALIZE SHOP BUTTONS
    private void layoutLowerLeft() {
        Boolean selected = false;
        if (lowerLeftChecked || getStats().upgrades().isLowerLeftPurchased())
            selected = true;

        // selected only matters on first creation. Later layouts reuse the object and keep the
        // image that purchase or refresh calls gave it.
        if (lowerLeftButton == null)
            lowerLeftButton = createButtonImage(selected);

        // Coordinates derive from centerPanel, so layoutCenterPanel must run first.
        lowerLeftButton.setX(centerPanel.getX() - lowerLeftButton.getWidth() - getBaseScale() * SPACING);
        lowerLeftButton.setY(centerPanel.getY());
    }

    private void layoutLowerRight() {
        Boolean selected = false;
        if (lowerRightChecked || getStats().upgrades().isLowerRightPurchased())
            selected = true;

        if (lowerRightButton == null)
            lowerRightButton = createButtonImage(selected);
        lowerRightButton.setX(centerPanel.getX() + centerPanel.getWidth() + getBaseScale() * SPACING);
        lowerRightButton.setY(centerPanel.getY());
    }

    private void layoutLeftIcon() {
        if (leftIcon == null)
            leftIcon = new Sprite(GameAssets.INSTANCE.buttons.smallButton);
        // 1280 is half of the 2560-wide background drawn in draw(). The left icon is offset by
        // half of centerPanel.getWidth() plus half a SPACING. It needs centerPanel laid out.
        leftIcon.setX(1280.0f - centerPanel.getWidth()/2 - getBaseScale()*SPACING/2);
        leftIcon.setY(360.0f - leftIcon.getHeight()/2 -getMinScale()*SPACING);
    }

    private void layoutRightIcon() {
        if (rightIcon == null)
            rightIcon = new Sprite(GameAssets.INSTANCE.buttons.smallButton);
        // Mirrors the left icon: half a SPACING right of the 1280 midpoint.
        rightIcon.setX(1280.0f + getBaseScale()*SPACING/2);
        rightIcon.setY(360.0f - rightIcon.getHeight()/2 -getMinScale()*SPACING);
    }

    private void layoutCenterPanel() {
        if (centerPanel == null)
            centerPanel = new Sprite(GameAssets.INSTANCE.buttons.largeButton);
        // Centers the panel on x = 1280 using half of its own getWidth(), and on y = 864 using half of
        // its own getHeight().
        centerPanel.setX(1280.0f - centerPanel.getWidth() / 2);
        centerPanel.setY(864.0f - centerPanel.getHeight() / 2);
    }

    private void layoutUpperLeft() {
        Boolean selected = false;
        if (upperLeftChecked || getStats().upgrades().isUpperLeftPurchased())
            selected = true;
        if (upperLeftButton == null)
            upperLeftButton = createButtonImage(selected);
        upperLeftButton.setX(centerPanel.getX() - centerPanel.getWidth() - getBaseScale() * SPACING);
        // The vertical coordinate comes from leftIcon, so layoutLeftIcon must run before both
        // upper buttons.
        upperLeftButton.setY(leftIcon.getY());
    }

    private void layoutUpperRight() {
        Boolean selected = false;
        if (upperRightChecked || getStats().upgrades().isUpperRightPurchased())
            selected = true;

        if (upperRightButton == null)
            upperRightButton = createButtonImage(selected);

        upperRightButton.setX(centerPanel.getX() + centerPanel.getWidth() + getBaseScale() * SPACING);
        upperRightButton.setY(leftIcon.getY());
    }

    /**
     * Only unowned buttons change image. Owned ones keep upgradeSelectedButton. The image chosen
     * depends on whether spent reaches requiredCoins.
     */
    private void setButtonFrame(Sprite button, boolean selected) {
        if (!selected) {
            if (spent >= getGame().getAssets().requiredCoins()) {
                button.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
            } else {
                button.setRegion(GameAssets.INSTANCE.buttons.largeButton);
            }
            flush();
        }
    }

    /**
     * Picks the afford or short label pair by the same spent-versus-requiredCoins test as the
     * overlay.
     */
    private void drawButtonText(SpriteBatch batch, Sprite button) {
        if (spent >= getGame().getAssets().requiredCoins()) {
            LabelRenderer.drawTwoLabels(batch, button, getGame().getStringResources().labels().affordTop(), getGame().getStringResources().labels().affordBottom());
        } else {
            LabelRenderer.drawTwoLabels(batch, button, getGame().getStringResources().labels().shortTop(), getGame().getStringResources().labels().shortBottom());
        }
    }

    private Sprite createButtonImage(boolean selected) {
        Sprite sprite;
        if (selected) {
            sprite = new Sprite(GameAssets.INSTANCE.buttons.upgradeSelectedButton);
        } else {
            sprite = new Sprite(GameAssets.INSTANCE.buttons.largeButton);
        }
        return sprite;
    }

    /**
     * Runs after drawOverlay in draw(), so buttons and the panel are drawn over the overlay text.
     */
    private void drawContents(SpriteBatch batch) {
        drawUpperLeft(batch);
        drawUpperRight(batch);
        drawLowerRight(batch);
        drawLowerLeft(batch);
        drawCenterPanel(batch);
        LabelRenderer.drawLabel(batch, leftIcon, getGame().getStringResources().labels().leftIconLabel());
        LabelRenderer.drawLabel(batch, rightIcon, getGame().getStringResources().labels().rightIconLabel());
    }

    private void drawCenterPanel(SpriteBatch batch) {

        centerPanel.draw(batch);
        LabelRenderer.drawTwoLabels(batch, centerPanel, getGame().getStringResources().labels().centerTop(), getGame().getStringResources().labels().centerBottom());
    }

    private void drawLowerLeft(SpriteBatch batch) {
        lowerLeftButton.draw(batch);
        // Price text is drawn only while the slot is unowned.
        if (!lowerLeftChecked && !getStats().upgrades().isLowerLeftPurchased()) {
            drawButtonText(batch, lowerLeftButton);
        }
    }

    private void drawLowerRight(SpriteBatch batch) {
        lowerRightButton.draw(batch);
        if (!lowerRightChecked && !getStats().upgrades().isLowerRightPurchased()) {
            drawButtonText(batch, lowerRightButton);
        }
    }

    private void drawUpperRight(SpriteBatch batch) {
        upperRightButton.draw(batch);
        if (!upperRightChecked && !getStats().upgrades().isUpperRightPurchased()) {
            drawButtonText(batch, upperRightButton);
        }
    }

    private void drawUpperLeft(SpriteBatch batch) {
        upperLeftButton.draw(batch);
        if (!upperLeftChecked && !getStats().upgrades().isUpperLeftPurchased()) {
            drawButtonText(batch, upperLeftButton);
        }
    }

    // DRAW TOPMOST SCENE LAYER
    private void drawOverlay(SpriteBatch batch) {
        // Exactly one header variant is drawn: completeText when all slots are owned, two lines
        // when affordable, three lines otherwise.
        if(allMatched) {
            drawCenterLabel(batch);
        } else {
            if (spent >= getGame().getAssets().requiredCoins()) {
                drawTwoLines(batch);
            } else {
                drawThreeLines(batch);
            }
        }

        drawUpperLeftLabels(batch);
        drawUpperRightLabels(batch);
        drawLowerRightLabels(batch);
        drawLowerLeftLabels(batch);
        Renderer.drawNothing(getGame(), batch);
    }

    private void drawCenterLabel(SpriteBatch batch) {
        GameAssets.INSTANCE.fonts.labelFont.draw(batch, getGame().getStringResources().upgradeTexts().completeText(), getBaseScale() * ROW_SPACING, 1440.0f - getMinScale() * ROW_SPACING);
    }

    // DRAW THE 3 TEXT LINES
    private void drawThreeLines(SpriteBatch batch) {
        // Rows go down from 1440 in ROW_SPACING steps. With getMinScale() at 1, the three lines
        // sit at 1405, 1370 and 1335.
        GameAssets.INSTANCE.fonts.labelFont.draw(batch, topText, getBaseScale() * ROW_SPACING, 1440.0f - getMinScale() * ROW_SPACING);
        GameAssets.INSTANCE.fonts.labelFont.draw(batch, bottomText, getBaseScale() * ROW_SPACING, 1440.0f - getMinScale() * ROW_SPACING * 2);
        GameAssets.INSTANCE.fonts.labelFont.draw(batch, getGame().getStringResources().upgradeTexts().spentLabel(), getBaseScale() * ROW_SPACING, 1440.0f - getMinScale() * ROW_SPACING * 3);
    }

    private void drawTwoLines(SpriteBatch batch) {
        GameAssets.INSTANCE.fonts.labelFont.draw(batch, topText, getBaseScale() * ROW_SPACING, 1440.0f - getMinScale() * ROW_SPACING);
        GameAssets.INSTANCE.fonts.labelFont.draw(batch, getGame().getStringResources().upgradeTexts().completeLine(), getBaseScale() * ROW_SPACING, 1440.0f - getMinScale() * ROW_SPACING * 2);
    }

    // DRAW BUTTON TEXT LINES
    private void drawLowerLeftLabels(SpriteBatch batch) {
        // Both lines are centered on labelCenter. The title sits two ROW_SPACING steps from getY() +
        // getHeight() and the subtitle one step.
        float labelCenter = lowerLeftButton.getWidth() / 2 + lowerLeftButton.getX();
        textBounds.setText(GameAssets.INSTANCE.fonts.labelFont, getGame().getStringResources().upgradeTexts().lowerLeftTitle());
        GameAssets.INSTANCE.fonts.labelFont.draw(batch,
                getGame().getStringResources().upgradeTexts().lowerLeftTitle(),
                labelCenter - textBounds.width / 2,
                lowerLeftButton.getY() + lowerLeftButton.getHeight() + getMinScale() * ROW_SPACING * 2);
        textBounds.setText(GameAssets.INSTANCE.fonts.labelFont, getGame().getStringResources().upgradeTexts().lowerLeftSubtitle());
        GameAssets.INSTANCE.fonts.labelFont.draw(batch,
                getGame().getStringResources().upgradeTexts().lowerLeftSubtitle(),
                labelCenter - textBounds.width / 2,
                lowerLeftButton.getY() + lowerLeftButton.getHeight() + getMinScale() * ROW_SPACING);
    }

    private void drawLowerRightLabels(SpriteBatch batch) {
        float labelCenter = lowerRightButton.getWidth() / 2 + lowerRightButton.getX();
        textBounds.setText(GameAssets.INSTANCE.fonts.labelFont, getGame().getStringResources().upgradeTexts().lowerRightTitle());
        GameAssets.INSTANCE.fonts.labelFont.draw(batch,
                getGame().getStringResources().upgradeTexts().lowerRightTitle(),
                labelCenter - textBounds.width / 2,
                lowerRightButton.getY() + lowerRightButton.getHeight() + getMinScale() * ROW_SPACING * 2);
        textBounds.setText(GameAssets.INSTANCE.fonts.labelFont, getGame().getStringResources().upgradeTexts().lowerRightSubtitle());
        GameAssets.INSTANCE.fonts.labelFont.draw(batch,
                getGame().getStringResources().upgradeTexts().lowerRightSubtitle(),
                labelCenter - textBounds.width / 2,
                lowerRightButton.getY() + lowerRightButton.getHeight() + getMinScale() * ROW_SPACING);
    }

    private void drawUpperRightLabels(SpriteBatch batch) {
        float labelCenter = upperRightButton.getWidth() / 2 + upperRightButton.getX();
        textBounds.setText(GameAssets.INSTANCE.fonts.labelFont, getGame().getStringResources().upgradeTexts().upperRightTitle());
        GameAssets.INSTANCE.fonts.labelFont.draw(batch,
                getGame().getStringResources().upgradeTexts().upperRightTitle(),
                labelCenter - textBounds.width / 2,
                upperRightButton.getY() + upperRightButton.getHeight() + getMinScale() * ROW_SPACING * 2);
        textBounds.setText(GameAssets.INSTANCE.fonts.labelFont, getGame().getStringResources().upgradeTexts().upperRightSubtitle());
        GameAssets.INSTANCE.fonts.labelFont.draw(batch,
                getGame().getStringResources().upgradeTexts().upperRightSubtitle(),
                labelCenter - textBounds.width / 2,
                upperRightButton.getY() + upperRightButton.getHeight() + getMinScale() * ROW_SPACING);
    }

    private void drawUpperLeftLabels(SpriteBatch batch) {
        float labelCenter = upperLeftButton.getWidth() / 2 + upperLeftButton.getX();
        textBounds.setText(GameAssets.INSTANCE.fonts.labelFont, getGame().getStringResources().upgradeTexts().upperLeftTitle());
        GameAssets.INSTANCE.fonts.labelFont.draw(batch,
                getGame().getStringResources().upgradeTexts().upperLeftTitle(),
                labelCenter - textBounds.width / 2,
                upperLeftButton.getY() + upperLeftButton.getHeight() + getMinScale() * ROW_SPACING * 2);
        textBounds.setText(GameAssets.INSTANCE.fonts.labelFont, getGame().getStringResources().upgradeTexts().upperLeftSubtitle());
        GameAssets.INSTANCE.fonts.labelFont.draw(batch,
                getGame().getStringResources().upgradeTexts().upperLeftSubtitle(),
                labelCenter - textBounds.width / 2,
                upperLeftButton.getY() + upperLeftButton.getHeight() + getMinScale() * ROW_SPACING);
    }

    /**
     * Ignores a slot that is already owned. Otherwise it either deducts requiredCoins or sends the
     * player to the shop with a failure sound. For example, coins 1200 and requiredCoins 500 save
     * a balance of 700.
     */
    public void purchaseUpperRight() {
        if (!upperRightChecked && !getStats().upgrades().isUpperRightPurchased()) {
            int coins = getStats().upgrades().coins();
            if (coins >= getGame().getAssets().requiredCoins()) {
                spent = coins - getGame().getAssets().requiredCoins();
                getStats().upgrades().setCoins(spent);
                getStats().upgrades().setUpperRightPrice(getGame().getAssets().upperRightPrice());
                getStats().upgrades().setUpperRightPurchased(true);
                // Saved before updateLabels, which reads the purchased flag from stats. This way
                // buying the last slot sets allMatched.
                getStats().upgrades().save();
                updateLabels();
                upperRightChecked = true;
                upperRightButton.setRegion(GameAssets.INSTANCE.buttons.upgradeSelectedButton);
            } else {
                openShop();
                getGame().getPlatform().playUpperRightFailure();
            }
        }
    }

    public void purchaseUpperLeft() {
        if (!upperLeftChecked && !getStats().upgrades().isUpperLeftPurchased()) {
            int coins = getStats().upgrades().coins();
            if (coins >= getGame().getAssets().requiredCoins()) {
                spent = coins - getGame().getAssets().requiredCoins();
                getStats().upgrades().setCoins(spent);
                getStats().upgrades().setUpperLeftPrice(getGame().getAssets().upperLeftPrice());
                getStats().upgrades().setUpperLeftPurchased(true);
                getStats().upgrades().save();
                updateLabels();
                upperLeftChecked = true;
                upperLeftButton.setRegion(GameAssets.INSTANCE.buttons.upgradeSelectedButton);
            } else {
                openShop();
                getGame().getPlatform().playUpperLeftFailure();
            }
        }
    }

    /**
     * Same flow as the other purchases, but no price is stored for this slot.
     */
    public void purchaseLowerLeft() {
        if (!lowerLeftChecked && !getStats().upgrades().isLowerLeftPurchased()) {
            int coins = getStats().upgrades().coins();
            if (coins >= getGame().getAssets().requiredCoins()) {
                spent = coins - getGame().getAssets().requiredCoins();
                getStats().upgrades().setCoins(spent);
                lowerLeftChecked = true;
                getStats().upgrades().setLowerLeftPurchased(true);
                getStats().upgrades().save();
                updateLabels();
                lowerLeftButton.setRegion(GameAssets.INSTANCE.buttons.upgradeSelectedButton);
            } else {
                openShop();
                getGame().getPlatform().playLowerLeftFailure();
            }
        }
    }

    public void purchaseLowerRight() {
        if (!lowerRightChecked && !getStats().upgrades().isLowerRightPurchased()) {
            int coins = getStats().upgrades().coins();
            if (coins >= getGame().getAssets().requiredCoins()) {
                int leftOver = coins - getGame().getAssets().requiredCoins();
                spent = leftOver;
                getStats().upgrades().setCoins(spent);
                getStats().upgrades().setLowerRightPrice(getGame().getAssets().lowerRightPrice());
                getStats().upgrades().setLowerRightPurchased(true);
                getStats().upgrades().save();
                updateLabels();
                lowerRightChecked = true;
                lowerRightButton.setRegion(GameAssets.INSTANCE.buttons.upgradeSelectedButton);
            } else {
                openShop();
                getGame().getPlatform().playLowerRightFailure();
            }
        }
    }

    public void showPurchaseFailure(){
        getGame().getPlatform().playFailureSound();
    }

    /**
     * Leaves via showNextScreen.
     */
    public void openShop(){
        getGame().getScreenController().showNextScreen();
    }

    public void openMenu(){
        getGame().getScreenController().showIntro();
    }

    @Override
    public void draw(SpriteBatch batch) {
        // Any exception while drawing is logged and replaced by the error screen. The background
        // is drawn first so everything else lands on top of it.
        try {
            batch.draw(GameAssets.INSTANCE.backgrounds.background, 0, 0, 2560, 1440);
            drawOverlay(batch);
            drawContents(batch);

        } catch (Exception e) {
            getGame().getPlatform().logError(e);
            getGame().getScreenController().showError();
        }
    }

    /**
     * Every hit method needs layout() to have created its object; before that the call throws.
     */
    public boolean hitUpperLeft(int x, int y) {
        if (upperLeftButton.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean hitUpperRight(int x, int y) {
        if (upperRightButton.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean hitLowerRight(int x, int y) {
        if (lowerRightButton.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void setup() {
        // cleanup() passes null to the same call to detach this screen's processor.
        Gdx.input.setInputProcessor(new GameInputProcessor(this));
    }

    public boolean hitLeftIcon(int x, int y) {
        if (leftIcon.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void update() {

    }

    public boolean hitRightIcon(int x, int y) {
        if (rightIcon.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void layout() {
        // Order matters: readState feeds the layout methods, centerPanel and leftIcon must exist
        // before the buttons, and updateLabels needs spent.
        try {
            getGame().getPlatform().onLayoutStart();
            getGame().getSoundManager().startMusic();
            readState();
            layoutCenterPanel();
            layoutLeftIcon();
            layoutRightIcon();
            layoutUpperRight();
            layoutUpperLeft();
            layoutLowerLeft();
            layoutLowerRight();
            updateLabels();
        } catch (Exception e) {
            getGame().getPlatform().logError(e);
            getGame().getScreenController().showError();
        }
    }

    public boolean hitLowerLeft(int x, int y) {
        if (lowerLeftButton.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void cleanup() {
        try {
            getGame().getSoundManager().stopMusic();
            Gdx.input.setInputProcessor(null);
        } catch (Exception e) {
            getGame().getPlatform().logError(e);
            getGame().getScreenController().showError();
        }
    }

    public boolean hitCenter(int x, int y) {
        if (centerPanel.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Refreshes the lower-left button image; despite its name it loads nothing.
     */
    public void getAssetFolder() {
        Boolean selected = false;
        if (lowerLeftChecked || getStats().upgrades().isLowerLeftPurchased())
            selected = true;

        setButtonFrame(lowerLeftButton, selected);
    }

    public void refreshLowerRight() {
        Boolean selected = false;
        if (lowerRightChecked || getStats().upgrades().isLowerRightPurchased())
            selected = true;
        setButtonFrame(lowerRightButton, selected);
    }

    public void refreshUpperRight() {
        Boolean selected = false;
        if (upperRightChecked || getStats().upgrades().isUpperRightPurchased())
            selected = true;
        setButtonFrame(upperRightButton, selected);
    }

    public void refreshUpperLeft() {
        Boolean selected = false;
        if (upperLeftChecked || getStats().upgrades().isUpperLeftPurchased())
            selected = true;
        setButtonFrame(upperLeftButton, selected);
    }

    /**
     * Pressed image, followed by flush. resetAll restores the plain images without flushing.
     */
    public void resetLeftIcon() {
        leftIcon.setRegion(GameAssets.INSTANCE.buttons.smallButtonPressed);
        flush();
    }

    public void resetRightIcon() {
        rightIcon.setRegion(GameAssets.INSTANCE.buttons.smallButtonPressed);
        flush();
    }

    public void resetCenter() {
        centerPanel.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
        flush();
    }

    public void resetAll() {
        leftIcon.setRegion(GameAssets.INSTANCE.buttons.smallButton);
        rightIcon.setRegion(GameAssets.INSTANCE.buttons.smallButton);
        centerPanel.setRegion(GameAssets.INSTANCE.buttons.largeButton);
    }

}

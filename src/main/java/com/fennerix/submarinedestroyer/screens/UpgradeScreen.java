/*
 * Shop for four ship upgrades, paid either with in-game coins or through a platform purchase.
 * layout() copies the ship status into the checked flags and balance, then places the sprites
 * relative to upgradeInfoButton and menuButton, and then builds the header texts. draw() paints
 * the sea background, the header, the labels above each button, and then the buttons themselves.
 * Each purchase method either spends coins, saves the ship status and refreshes the labels and the
 * button image, or leaves for the main menu and asks the platform to sell the upgrade. The press
 * methods swap in pressed images and play a click, and releaseButtons resets three of them.
 */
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
 * Upgrade screen with four upgrade buttons around the upgrade info button, plus the menu and
 * restore buttons under it.
 * A slot counts as owned when its checked flag or its purchased flag is set. layout() must run
 * before draw or any hit check, because those use the objects that layout creates.
 */
public class UpgradeScreen extends BaseScreen {
    /**
     * Horizontal gap between buttons, scaled by getBaseScale(). The menu row also uses it
     * vertically, scaled by getMinScale(). With getBaseScale() 1 the gap is 40.
     */
    private static float SPACING = 40.0f;
    /**
     * Line step for the header and the button labels. With getMinScale() 1, the header lines land
     * at y 1405, 1370 and 1335.
     */
    private static float ROW_SPACING = 35f;

    /**
     * One shared static textBounds is refilled by every label measurement. Each measurement must
     * directly precede the draw call that reads width from it.
     */
    private static GlyphLayout textBounds = new GlyphLayout();

    private Sprite upperLeftButton;
    private Sprite upperRightButton;
    private Sprite menuButton;
    private Sprite restoreButton;
    private Sprite lowerRightButton;
    private Sprite lowerLeftButton;
    private Sprite upgradeInfoButton;
    /**
     * readState fills these from the platform purchased flags only. A coin purchase sets them to
     * true. Every ownership test also checks the matching coin-bought flag in the ship status.
     */
    private boolean upperLeftChecked;
    private boolean upperRightChecked;
    private boolean lowerRightChecked;
    private boolean lowerLeftChecked;
    /**
     * Holds the coin balance from getShipStatus().getPoints(). After a purchase it holds the
     * balance left.
     */
    private int balance;
    /**
     * Both are set only by updateLabels. If the first updateLabels finds every slot owned, they
     * stay null, but drawTexts then never reads them.
     */
    private String topText;
    private String bottomText;
    private DecimalFormat numberFormat = new DecimalFormat("#,###");
    /**
     * Recomputed by each updateLabels call. drawTexts uses it to choose the header.
     */
    private Boolean allOwned = false;

    public UpgradeScreen(SubmarineGame game) {

        super(game);
    }

    // INITIALIZE LABELS
    private void updateLabels() {
        // Reset first so the flag reflects the current ship status and not a previous call.
        allOwned = false;
        // Each slot counts as owned through either of its two flags, and all four slots must pass.
        // For example, three slots bought with coins plus one with only its purchased flag still
        // set allOwned.
        if( (getStores().getShipStatus().isIncreaseSpeedUpgrade() || getStores().getShipStatus().isIncreaseSpeedPurchasedUpgrade()) &&
                (getStores().getShipStatus().isLoadedDepthChargesUpgrade() || getStores().getShipStatus().isLoadedDepthChargesPurchasedUpgrade()) &&
                (getStores().getShipStatus().isDepthChargeCountUpgrade()|| getStores().getShipStatus().isDepthChargeCountPurchasedUpgrade()) &&
                (getStores().getShipStatus().isDepthChargeLoadTimeUpgrade() || getStores().getShipStatus().isDepthChargeLoadTimePurchasedUpgrade())){
            allOwned = true;

        }

        // Once every slot is owned, topText and bottomText keep their last values. drawTexts
        // then shows getUpgradeAllUpgrades() instead of them.
        if (!allOwned) {

            // With enough coins only topText changes. bottomText is read only by drawThreeLines,
            // which runs only below getUpgradePrice().
            if (balance >= getGame().getSettings().getUpgradePrice()) {
                // The balance is grouped by numberFormat. 2500 coins print as "2,500" between the
                // two text parts.
                topText = getGame().getStringResources().getScreenTexts().getUpgradeEnough1() + " " + numberFormat.format(balance) + " " + getGame().getStringResources().getScreenTexts().getUpgradeEnough2();

            } else {
                topText = getGame().getStringResources().getScreenTexts().getUpgradeNotEnough1() + " " + numberFormat.format(balance) + " " + getGame().getStringResources().getScreenTexts().getUpgradeNotEnough2();
                // Shows the shortfall, e.g. getUpgradePrice() 500 and balance 120 give 380. numberFormat
                // groups thousands, so 1500 prints as "1,500".
                bottomText = getGame().getStringResources().getScreenTexts().getUpgradeNotEnough3() + " " + numberFormat.format(getGame().getSettings().getUpgradePrice() - balance) + " " + getGame().getStringResources().getScreenTexts().getUpgradeNotEnough4();
            }
        }
    }

    // READ FLAGS
    private void readState() {
        // Must run before the layout methods, which read these checked flags and balance to pick
        // each button's initial image.
        lowerRightChecked = getStores().getShipStatus().isDepthChargeCountPurchasedUpgrade();
        upperLeftChecked = getStores().getShipStatus().isLoadedDepthChargesPurchasedUpgrade();
        upperRightChecked = getStores().getShipStatus().isDepthChargeLoadTimePurchasedUpgrade();
        lowerLeftChecked = getStores().getShipStatus().isIncreaseSpeedPurchasedUpgrade();
        // From here on, balance feeds every affordability test, button image and label until the
        // next purchase or readState.
        balance = getStores().getShipStatus().getPoints();
    }

    // INITIALIZE SHOP BUTTONS
    private void layoutLowerLeft() {
        Boolean owned = false;
        // A slot counts as owned through the platform flag copied in readState or through the
        // coin-bought flag in the ship status.
        if (lowerLeftChecked || getStores().getShipStatus().isIncreaseSpeedUpgrade())
            owned = true;

        // owned only matters on first creation. Later layouts reuse the object and keep the
        // image that purchase or press calls gave it.
        if (lowerLeftButton == null)
            lowerLeftButton = createButtonImage(owned);

        // Coordinates derive from upgradeInfoButton, so layoutUpgradeInfoButton must run first.
        lowerLeftButton.setX(upgradeInfoButton.getX() - lowerLeftButton.getWidth() - getBaseScale() * SPACING);
        // Sharing the info button's y puts the lower pair level with it, one on each side.
        lowerLeftButton.setY(upgradeInfoButton.getY());
    }

    private void layoutLowerRight() {
        Boolean owned = false;
        if (lowerRightChecked || getStores().getShipStatus().isDepthChargeCountUpgrade())
            owned = true;

        if (lowerRightButton == null)
            lowerRightButton = createButtonImage(owned);
        // Placed one gap right of the info button. For example, an info button at x 980, 600 wide,
        // with getBaseScale() 1 gives 980 + 600 + 40 = 1620.
        lowerRightButton.setX(upgradeInfoButton.getX() + upgradeInfoButton.getWidth() + getBaseScale() * SPACING);
        lowerRightButton.setY(upgradeInfoButton.getY());
    }

    private void layoutMenuButton() {
        if (menuButton == null)
            menuButton = new Sprite(GameAssets.INSTANCE.buttons.smallButton);
        // 1280 is half of the 2560-wide background drawn in draw(). The menu button is offset by
        // half of upgradeInfoButton.getWidth() plus half a SPACING. It needs upgradeInfoButton
        // laid out.
        menuButton.setX(1280.0f - upgradeInfoButton.getWidth()/2 - getBaseScale()*SPACING/2);
        // Sits half its height plus one scaled gap below y 360. A 200-high button with
        // getMinScale() 1 gets y = 360 - 100 - 40 = 220.
        menuButton.setY(360.0f - menuButton.getHeight()/2 -getMinScale()*SPACING);
    }

    private void layoutRestoreButton() {
        if (restoreButton == null)
            restoreButton = new Sprite(GameAssets.INSTANCE.buttons.smallButton);
        // Mirrors the menu button: half a SPACING right of the 1280 midpoint.
        restoreButton.setX(1280.0f + getBaseScale()*SPACING/2);
        // Same y as the menu button, so both small buttons form one row.
        restoreButton.setY(360.0f - restoreButton.getHeight()/2 -getMinScale()*SPACING);
    }

    private void layoutUpgradeInfoButton() {
        if (upgradeInfoButton == null)
            upgradeInfoButton = new Sprite(GameAssets.INSTANCE.buttons.largeButton);
        // Centers the button on x = 1280 using half of its own getWidth(), and on y = 864 using half of
        // its own getHeight().
        upgradeInfoButton.setX(1280.0f - upgradeInfoButton.getWidth() / 2);
        // For a 600x400 button this gives x 980 and y 664.
        upgradeInfoButton.setY(864.0f - upgradeInfoButton.getHeight() / 2);
    }

    private void layoutUpperLeft() {
        Boolean owned = false;
        if (upperLeftChecked || getStores().getShipStatus().isLoadedDepthChargesUpgrade())
            owned = true;
        if (upperLeftButton == null)
            upperLeftButton = createButtonImage(owned);
        // The offset uses the info button's width, not this button's width. With the info button
        // at x 980 and 600 wide, and getBaseScale() 1, this gives x = 980 - 600 - 40 = 340.
        upperLeftButton.setX(upgradeInfoButton.getX() - upgradeInfoButton.getWidth() - getBaseScale() * SPACING);
        // The vertical coordinate comes from menuButton, so layoutMenuButton must run before both
        // upper buttons.
        upperLeftButton.setY(menuButton.getY());
    }

    private void layoutUpperRight() {
        Boolean owned = false;
        if (upperRightChecked || getStores().getShipStatus().isDepthChargeLoadTimeUpgrade())
            owned = true;

        if (upperRightButton == null)
            upperRightButton = createButtonImage(owned);

        upperRightButton.setX(upgradeInfoButton.getX() + upgradeInfoButton.getWidth() + getBaseScale() * SPACING);
        // Both upper buttons share the menu row's y, so they sit on that row, not on the info
        // button's row.
        upperRightButton.setY(menuButton.getY());
    }

    /**
     * Only unowned buttons change image. Owned ones keep upgradeSelectedButton. The image chosen
     * depends on whether balance reaches getUpgradePrice().
     */
    private void pressUpgradeButton(Sprite button, boolean owned) {
        if (!owned) {
            // Uses the balance field, not a fresh read of the ship status. It reflects the last
            // readState or purchase.
            if (balance >= getGame().getSettings().getUpgradePrice()) {
                button.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
            } else {
                // When the player cannot afford it, the press shows the plain image, so nothing
                // looks pressed. It still plays the click below.
                button.setRegion(GameAssets.INSTANCE.buttons.largeButton);
            }
            // Reached only for unowned slots, so pressing an owned button stays silent.
            playClickSound();
        }
    }

    /**
     * Picks the afford or short label pair by the same balance-versus-getUpgradePrice() test as
     * drawTexts.
     */
    private void drawButtonText(SpriteBatch batch, Sprite button) {
        if (balance >= getGame().getSettings().getUpgradePrice()) {
            LabelRenderer.drawTwoLabels(batch, button, getGame().getStringResources().getButtonTexts().getSelect1(), getGame().getStringResources().getButtonTexts().getSelect2());
        } else {
            LabelRenderer.drawTwoLabels(batch, button, getGame().getStringResources().getButtonTexts().getPurchase1(), getGame().getStringResources().getButtonTexts().getPurchase2());
        }
    }

    /**
     * Called only while the button field is null. An owned slot starts with upgradeSelectedButton,
     * any other with largeButton.
     */
    private Sprite createButtonImage(boolean owned) {
        Sprite sprite;
        if (owned) {
            sprite = new Sprite(GameAssets.INSTANCE.buttons.upgradeSelectedButton);
        } else {
            sprite = new Sprite(GameAssets.INSTANCE.buttons.largeButton);
        }
        return sprite;
    }

    /**
     * Runs after drawTexts in draw(), so buttons and the upgrade info button are drawn over the texts.
     */
    private void drawButtons(SpriteBatch batch) {
        drawUpperLeft(batch);
        drawUpperRight(batch);
        drawLowerRight(batch);
        drawLowerLeft(batch);
        // The info button is drawn after the four upgrade buttons, so it covers them wherever they
        // overlap.
        drawUpgradeInfoButton(batch);
        LabelRenderer.drawLabel(batch, menuButton, getGame().getStringResources().getButtonTexts().getMenu());
        LabelRenderer.drawLabel(batch, restoreButton, getGame().getStringResources().getButtonTexts().getRestore());
    }

    private void drawUpgradeInfoButton(SpriteBatch batch) {

        // The sprite is drawn first, so its two label lines render on top of it.
        upgradeInfoButton.draw(batch);
        LabelRenderer.drawTwoLabels(batch, upgradeInfoButton, getGame().getStringResources().getButtonTexts().getUpgradeInfo1(), getGame().getStringResources().getButtonTexts().getUpgradeInfo2());
    }

    private void drawLowerLeft(SpriteBatch batch) {
        lowerLeftButton.draw(batch);
        // Owned slots show only the selected image. Unowned ones also get the select or purchase
        // caption.
        if (!lowerLeftChecked && !getStores().getShipStatus().isIncreaseSpeedUpgrade()) {
            drawButtonText(batch, lowerLeftButton);
        }
    }

    private void drawLowerRight(SpriteBatch batch) {
        lowerRightButton.draw(batch);
        if (!lowerRightChecked && !getStores().getShipStatus().isDepthChargeCountUpgrade()) {
            drawButtonText(batch, lowerRightButton);
        }
    }

    private void drawUpperRight(SpriteBatch batch) {
        upperRightButton.draw(batch);
        if (!upperRightChecked && !getStores().getShipStatus().isDepthChargeLoadTimeUpgrade()) {
            drawButtonText(batch, upperRightButton);
        }
    }

    private void drawUpperLeft(SpriteBatch batch) {
        upperLeftButton.draw(batch);
        if (!upperLeftChecked && !getStores().getShipStatus().isLoadedDepthChargesUpgrade()) {
            drawButtonText(batch, upperLeftButton);
        }
    }

    // DRAW TOPMOST SCENE LAYER
    private void drawTexts(SpriteBatch batch) {
        // Exactly one header variant is drawn: getUpgradeAllUpgrades() when all slots are owned,
        // two lines when affordable, three lines otherwise.
        if(allOwned) {
            drawAllOwnedText(batch);
        } else {
            if (balance >= getGame().getSettings().getUpgradePrice()) {
                drawTwoLines(batch);
            } else {
                drawThreeLines(batch);
            }
        }

        // The two-line titles above each button are drawn on every frame, whatever the ownership
        // or balance.
        drawUpperLeftLabels(batch);
        drawUpperRightLabels(batch);
        drawLowerRightLabels(batch);
        drawLowerLeftLabels(batch);
        Renderer.drawNothing(getGame(), batch);
    }

    private void drawAllOwnedText(SpriteBatch batch) {
        // Left margin and top line match the other header variants. With both scales at 1, that is
        // x 35 and y 1405.
        GameAssets.INSTANCE.fonts.buttonFont.draw(batch, getGame().getStringResources().getScreenTexts().getUpgradeAllUpgrades(), getBaseScale() * ROW_SPACING, 1440.0f - getMinScale() * ROW_SPACING);
    }

    // DRAW THE 3 TEXT LINES
    private void drawThreeLines(SpriteBatch batch) {
        GameAssets.INSTANCE.fonts.buttonFont.draw(batch, topText, getBaseScale() * ROW_SPACING, 1440.0f - getMinScale() * ROW_SPACING);
        // Second line carries the shortfall text built by updateLabels.
        GameAssets.INSTANCE.fonts.buttonFont.draw(batch, bottomText, getBaseScale() * ROW_SPACING, 1440.0f - getMinScale() * ROW_SPACING * 2);
        // The third line is a fixed string, not built from the balance.
        GameAssets.INSTANCE.fonts.buttonFont.draw(batch, getGame().getStringResources().getScreenTexts().getUpgradeNotEnough5(), getBaseScale() * ROW_SPACING, 1440.0f - getMinScale() * ROW_SPACING * 3);
    }

    private void drawTwoLines(SpriteBatch batch) {
        GameAssets.INSTANCE.fonts.buttonFont.draw(batch, topText, getBaseScale() * ROW_SPACING, 1440.0f - getMinScale() * ROW_SPACING);
        // The second line is fixed, and only the first one shows the balance.
        GameAssets.INSTANCE.fonts.buttonFont.draw(batch, getGame().getStringResources().getScreenTexts().getUpgradeEnough3(), getBaseScale() * ROW_SPACING, 1440.0f - getMinScale() * ROW_SPACING * 2);
    }

    // DRAW BUTTON TEXT LINES
    private void drawLowerLeftLabels(SpriteBatch batch) {
        // Both lines are centered on labelCenter. The title sits two ROW_SPACING steps from getY() +
        // getHeight() and the subtitle one step.
        float labelCenter = lowerLeftButton.getWidth() / 2 + lowerLeftButton.getX();
        textBounds.setText(GameAssets.INSTANCE.fonts.buttonFont, getGame().getStringResources().getScreenTexts().getUpgradeShipSpeed1());
        GameAssets.INSTANCE.fonts.buttonFont.draw(batch,
                getGame().getStringResources().getScreenTexts().getUpgradeShipSpeed1(),
                labelCenter - textBounds.width / 2,
                lowerLeftButton.getY() + lowerLeftButton.getHeight() + getMinScale() * ROW_SPACING * 2);
        textBounds.setText(GameAssets.INSTANCE.fonts.buttonFont, getGame().getStringResources().getScreenTexts().getUpgradeShipSpeed2());
        GameAssets.INSTANCE.fonts.buttonFont.draw(batch,
                getGame().getStringResources().getScreenTexts().getUpgradeShipSpeed2(),
                labelCenter - textBounds.width / 2,
                lowerLeftButton.getY() + lowerLeftButton.getHeight() + getMinScale() * ROW_SPACING);
    }

    private void drawLowerRightLabels(SpriteBatch batch) {
        // Same centering and row offsets as drawLowerLeftLabels, applied to the lower-right
        // button.
        float labelCenter = lowerRightButton.getWidth() / 2 + lowerRightButton.getX();
        textBounds.setText(GameAssets.INSTANCE.fonts.buttonFont, getGame().getStringResources().getScreenTexts().getUpgradeDepthCharges1());
        GameAssets.INSTANCE.fonts.buttonFont.draw(batch,
                getGame().getStringResources().getScreenTexts().getUpgradeDepthCharges1(),
                labelCenter - textBounds.width / 2,
                lowerRightButton.getY() + lowerRightButton.getHeight() + getMinScale() * ROW_SPACING * 2);
        textBounds.setText(GameAssets.INSTANCE.fonts.buttonFont, getGame().getStringResources().getScreenTexts().getUpgradeDepthCharges2());
        GameAssets.INSTANCE.fonts.buttonFont.draw(batch,
                getGame().getStringResources().getScreenTexts().getUpgradeDepthCharges2(),
                labelCenter - textBounds.width / 2,
                lowerRightButton.getY() + lowerRightButton.getHeight() + getMinScale() * ROW_SPACING);
    }

    private void drawUpperRightLabels(SpriteBatch batch) {
        // Same label pattern, placed above the upper-right button on the menu row.
        float labelCenter = upperRightButton.getWidth() / 2 + upperRightButton.getX();
        textBounds.setText(GameAssets.INSTANCE.fonts.buttonFont, getGame().getStringResources().getScreenTexts().getUpgradeLoadTime1());
        GameAssets.INSTANCE.fonts.buttonFont.draw(batch,
                getGame().getStringResources().getScreenTexts().getUpgradeLoadTime1(),
                labelCenter - textBounds.width / 2,
                upperRightButton.getY() + upperRightButton.getHeight() + getMinScale() * ROW_SPACING * 2);
        textBounds.setText(GameAssets.INSTANCE.fonts.buttonFont, getGame().getStringResources().getScreenTexts().getUpgradeLoadTime2());
        GameAssets.INSTANCE.fonts.buttonFont.draw(batch,
                getGame().getStringResources().getScreenTexts().getUpgradeLoadTime2(),
                labelCenter - textBounds.width / 2,
                upperRightButton.getY() + upperRightButton.getHeight() + getMinScale() * ROW_SPACING);
    }

    private void drawUpperLeftLabels(SpriteBatch batch) {
        // Same label pattern, for the upper-left button.
        float labelCenter = upperLeftButton.getWidth() / 2 + upperLeftButton.getX();
        textBounds.setText(GameAssets.INSTANCE.fonts.buttonFont, getGame().getStringResources().getScreenTexts().getUpgradeLoaded1());
        GameAssets.INSTANCE.fonts.buttonFont.draw(batch,
                getGame().getStringResources().getScreenTexts().getUpgradeLoaded1(),
                labelCenter - textBounds.width / 2,
                upperLeftButton.getY() + upperLeftButton.getHeight() + getMinScale() * ROW_SPACING * 2);
        textBounds.setText(GameAssets.INSTANCE.fonts.buttonFont, getGame().getStringResources().getScreenTexts().getUpgradeLoaded2());
        GameAssets.INSTANCE.fonts.buttonFont.draw(batch,
                getGame().getStringResources().getScreenTexts().getUpgradeLoaded2(),
                labelCenter - textBounds.width / 2,
                upperLeftButton.getY() + upperLeftButton.getHeight() + getMinScale() * ROW_SPACING);
    }

    /**
     * Ignores a slot that is already owned. Otherwise it either deducts getUpgradePrice() or sends
     * the player to the main menu and asks the platform for the purchase. For example, coins 1200 and
     * getUpgradePrice() 500 save a balance of 700.
     */
    public void purchaseUpperRight() {
        if (!upperRightChecked && !getStores().getShipStatus().isDepthChargeLoadTimeUpgrade()) {
            // Coins are read fresh from the ship status rather than from the balance field, so the
            // spend is based on the stored value.
            int coins = getStores().getShipStatus().getPoints();
            if (coins >= getGame().getSettings().getUpgradePrice()) {
                balance = coins - getGame().getSettings().getUpgradePrice();
                getStores().getShipStatus().setPoints(balance);
                // Applies the upgraded load time from settings at purchase time, alongside the
                // coin-bought flag set next.
                getStores().getShipStatus().setLoadTime(getGame().getSettings().getUpgradedLoadTime());
                getStores().getShipStatus().setDepthChargeLoadTimeUpgrade(true);
                // Saved before updateLabels, which reads the purchased flag from the ship status.
                // This way buying the last slot sets allOwned.
                getStores().getShipStatus().save();
                updateLabels();
                upperRightChecked = true;
                // The image changes only after the purchase is saved. Later presses treat the slot
                // as owned and leave it as it is.
                upperRightButton.setRegion(GameAssets.INSTANCE.buttons.upgradeSelectedButton);
            } else {
                // Not enough coins. The screen switches to the main menu first, then the platform
                // purchase for this upgrade starts.
                openMainMenu();
                getGame().getPlatform().purchaseLoadTime();
            }
        }
    }

    public void purchaseUpperLeft() {
        if (!upperLeftChecked && !getStores().getShipStatus().isLoadedDepthChargesUpgrade()) {
            int coins = getStores().getShipStatus().getPoints();
            if (coins >= getGame().getSettings().getUpgradePrice()) {
                balance = coins - getGame().getSettings().getUpgradePrice();
                getStores().getShipStatus().setPoints(balance);
                // Applies the upgraded max-loaded value from settings.
                getStores().getShipStatus().setMaxLoaded(getGame().getSettings().getUpgradedMaxLoaded());
                getStores().getShipStatus().setLoadedDepthChargesUpgrade(true);
                getStores().getShipStatus().save();
                updateLabels();
                upperLeftChecked = true;
                upperLeftButton.setRegion(GameAssets.INSTANCE.buttons.upgradeSelectedButton);
            } else {
                openMainMenu();
                // Platform purchase request tied to this slot.
                getGame().getPlatform().purchaseLoadedDepthCharges();
            }
        }
    }

    public void purchaseLowerLeft() {
        if (!lowerLeftChecked && !getStores().getShipStatus().isIncreaseSpeedUpgrade()) {
            int coins = getStores().getShipStatus().getPoints();
            if (coins >= getGame().getSettings().getUpgradePrice()) {
                balance = coins - getGame().getSettings().getUpgradePrice();
                getStores().getShipStatus().setPoints(balance);
                // Here the checked flag is set before saving. No ship stat other than the flag and
                // the points is written.
                lowerLeftChecked = true;
                getStores().getShipStatus().setIncreaseSpeedUpgrade(true);
                getStores().getShipStatus().save();
                updateLabels();
                lowerLeftButton.setRegion(GameAssets.INSTANCE.buttons.upgradeSelectedButton);
            } else {
                openMainMenu();
                // Platform purchase request tied to the speed slot.
                getGame().getPlatform().purchaseSpeed();
            }
        }
    }

    public void purchaseLowerRight() {
        if (!lowerRightChecked && !getStores().getShipStatus().isDepthChargeCountUpgrade()) {
            int coins = getStores().getShipStatus().getPoints();
            if (coins >= getGame().getSettings().getUpgradePrice()) {
                balance = coins - getGame().getSettings().getUpgradePrice();
                getStores().getShipStatus().setPoints(balance);
                // Applies the upgraded depth-charge count from settings.
                getStores().getShipStatus().setDepthCharges(getGame().getSettings().getUpgradedDepthCharges());
                getStores().getShipStatus().setDepthChargeCountUpgrade(true);
                getStores().getShipStatus().save();
                updateLabels();
                lowerRightChecked = true;
                lowerRightButton.setRegion(GameAssets.INSTANCE.buttons.upgradeSelectedButton);
            } else {
                openMainMenu();
                // Platform purchase request tied to the depth-charge count slot.
                getGame().getPlatform().purchaseDepthChargeCount();
            }
        }
    }

    public void restorePurchases(){
        // Delegates entirely to the platform. The flags and balance here stay unchanged until the
        // next layout runs readState.
        getGame().getPlatform().restorePurchases();
    }

    public void openMainMenu(){
        getGame().getScreenController().showMainMenu();
    }

    public void openUpgradeInfo(){
        getGame().getScreenController().showUpgradeInfoScreen();
    }

    @Override
    public void draw(SpriteBatch batch) {
        try {
            // The sea background is drawn first, stretched to the full 2560x1440 area, so
            // everything else paints over it.
            batch.draw(GameAssets.INSTANCE.backgrounds.seaBackground, 0, 0, 2560, 1440);
            drawTexts(batch);
            drawButtons(batch);

        } catch (Exception e) {
            // Any exception from drawing is logged, and the error screen replaces this one.
            getGame().getPlatform().logException(e);
            getGame().getScreenController().showErrorScreen();
        }
    }

    /**
     * Every touch check needs layout() to have created its object; before that the call throws.
     */
    public boolean isUpperLeftTouched(int x, int y) {
        // Tests the point against the sprite's current bounding rectangle. The x and y must be in
        // the same coordinate space as the layout positions.
        if (upperLeftButton.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isUpperRightTouched(int x, int y) {
        if (upperRightButton.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isLowerRightTouched(int x, int y) {
        if (lowerRightButton.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void setup() {
        // Installs a processor that gets this screen. cleanup() removes it by setting null.
        Gdx.input.setInputProcessor(new GameInputProcessor(this));
    }

    public boolean isMenuTouched(int x, int y) {
        if (menuButton.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void update() {

    }

    public boolean isRestoreTouched(int x, int y) {
        if (restoreButton.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void layout() {
        // Order matters: readState feeds the layout methods, upgradeInfoButton and menuButton must
        // exist before the buttons, and updateLabels needs balance.
        try {
            // The ad and the menu music start before any state is read. An exception stops the
            // remaining steps and shows the error screen.
            getGame().getPlatform().showAdTopRight();
            getGame().getSoundManager().playMenuMusic();
            readState();
            layoutUpgradeInfoButton();
            layoutMenuButton();
            layoutRestoreButton();
            layoutUpperRight();
            layoutUpperLeft();
            layoutLowerLeft();
            layoutLowerRight();
            // Runs last, using the balance from readState to build topText and bottomText.
            updateLabels();
        } catch (Exception e) {
            getGame().getPlatform().logException(e);
            getGame().getScreenController().showErrorScreen();
        }
    }

    public boolean isLowerLeftTouched(int x, int y) {
        if (lowerLeftButton.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void cleanup() {
        try {
            // Stops the music that layout() started. Clearing the processor stops touches from
            // reaching this screen.
            getGame().getSoundManager().stopMenuMusic();
            Gdx.input.setInputProcessor(null);
        } catch (Exception e) {
            getGame().getPlatform().logException(e);
            getGame().getScreenController().showErrorScreen();
        }
    }

    public boolean isUpgradeInfoTouched(int x, int y) {
        // Same bounding-rectangle test as the other touch checks, for the large info button.
        if (upgradeInfoButton.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Refreshes the lower-left button image.
     */
    public void pressLowerLeft() {
        Boolean owned = false;
        if (lowerLeftChecked || getStores().getShipStatus().isIncreaseSpeedUpgrade())
            owned = true;

        // Uses the same ownership test as layoutLowerLeft and drawLowerLeft.
        pressUpgradeButton(lowerLeftButton, owned);
    }

    public void pressLowerRight() {
        Boolean owned = false;
        if (lowerRightChecked || getStores().getShipStatus().isDepthChargeCountUpgrade())
            owned = true;
        // The ownership test matches layoutLowerRight.
        pressUpgradeButton(lowerRightButton, owned);
    }

    public void pressUpperRight() {
        Boolean owned = false;
        if (upperRightChecked || getStores().getShipStatus().isDepthChargeLoadTimeUpgrade())
            owned = true;
        // The ownership test matches layoutUpperRight.
        pressUpgradeButton(upperRightButton, owned);
    }

    public void pressUpperLeft() {
        Boolean owned = false;
        if (upperLeftChecked || getStores().getShipStatus().isLoadedDepthChargesUpgrade())
            owned = true;
        // The ownership test matches layoutUpperLeft.
        pressUpgradeButton(upperLeftButton, owned);
    }

    /**
     * Pressed image, followed by the click sound. releaseButtons restores the plain images without it.
     */
    public void pressMenu() {
        menuButton.setRegion(GameAssets.INSTANCE.buttons.smallButtonPressed);
        playClickSound();
    }

    public void pressRestore() {
        // Same pressed image and click as pressMenu, on the restore button.
        restoreButton.setRegion(GameAssets.INSTANCE.buttons.smallButtonPressed);
        playClickSound();
    }

    public void pressUpgradeInfo() {
        // The info button always takes the pressed image and plays a click, unlike the upgrade
        // buttons.
        upgradeInfoButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
        playClickSound();
    }

    /**
     * Only these three sprites are reset. The four upgrade buttons keep whatever image
     * pressUpgradeButton or a purchase gave them.
     */
    public void releaseButtons() {
        menuButton.setRegion(GameAssets.INSTANCE.buttons.smallButton);
        restoreButton.setRegion(GameAssets.INSTANCE.buttons.smallButton);
        upgradeInfoButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
    }

}

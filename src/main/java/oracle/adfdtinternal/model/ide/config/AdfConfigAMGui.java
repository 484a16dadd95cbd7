/*
 * Provides a Swing editor for application module settings stored in an ADF configuration XML
 * model: a locking mode, a SQL builder choice with four extra fields used only by the Custom
 * builder, and a row limit. The inner panel reads attribute values through AdfConfigModelUtil to
 * fill its controls. Its combo, checkbox and document listeners write user edits back through the
 * same helper. A model listener re-reads the model on the event thread after each DOM tree change,
 * and the shared mSyncingFromModel flag stops those programmatic updates from being written back.
 * The listener is registered in the constructor, dropped in removeNotify and restored with a fresh
 * resync in addNotify.
 */
package oracle.adfdtinternal.model.ide.config;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.adfdtinternal.model.ide.resource.Res;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.XmlView;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.view.View;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ExtendedTextField;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdevimpl.xml.WholeNumberTextField;

/**
 * XmlGui that the IDE hosts as a Swing component; it keeps the hosting IDE view handed to it, but
 * builds its panel from the view's base XML model.
 */
public class AdfConfigAMGui extends XmlGui implements ComponentXmlGui,
                                                      JDevViewHostedGui {
    /**
     * Hosting IDE view supplied by setOwningJDevView; within this class it is only stored and
     * returned.
     */
    private View mOwningJDevView;

    AdfConfigAMGui(XmlView xmlView) {
        super(xmlView);
    }

    public void setOwningJDevView(View view) {
        mOwningJDevView = view;
    }

    public View getOwningJDevView() {
        return mOwningJDevView;
    }

    @Override
    public Component getComponent() {
        // Each call creates a separate panel with its own model listener, so repeated calls yield
        // independent editors of the same model.
        return new AdfConfigModelPanel(getView().getBaseModel());
    }

    /**
     * Every control is created in a field initializer or at the start of the constructor, because
     * initializeLayout and syncFromModel both reference them.
     */
    class AdfConfigModelPanel extends TransparentPanel {

        /**
         * These names serve both as the combo's display items and as the exact values stored in
         * jbo.SQLBuilder, since the combo listener writes the selected item unchanged.
         */
        public static final String SQLBUILDER_ORACLE = "Oracle";
        public static final String SQLBUILDER_OLITE = "OLite";
        public static final String SQLBUILDER_DB2 = "DB2";
        public static final String SQLBUILDER_SQL92 = "SQL92";
        public static final String SQLBUILDER_SQLSERVER = "SQLServer";
        public static final String SQLBUILDER_CUSTOM = "Custom";

        /**
         * Stored jbo.locking.mode values, in the same order as the localized items of
         * mJboLockingMode; combo index i maps to LOCKING_MODES[i], e.g. index 2 writes optupdate.
         */
        private final String[] LOCKING_MODES =
        { "none", "optimistic", "optupdate", "pessimistic" };

        private XmlModel mXmlModel;
        private XmlModelListener mModelListener;
        /**
         * True while syncFromModel fills the controls. Combo and document listeners return early
         * on it, so values just read from the model are not written straight back. JComboBox
         * selection setters fire action events, which is why the combo listeners need this guard.
         */
        private boolean mSyncingFromModel;
        /**
         * Found from the model's context URL and used only to build mConfigUtil.
         */
        private ADFConfigNode mConfigNode;
        private JPanel mMainPanel;
        /**
         * Holds the four Custom-builder fields and is indented under the SQL builder row in
         * mMainPanel.
         */
        private JPanel mCustomPanel;

        /**
         * Display order must match LOCKING_MODES, because both reading and writing translate
         * between the two by index.
         */
        private JComboBox mJboLockingMode =
            new JComboBox(new String[] { Res.getString(Res.AM_CONFIG_LOCKING_NONE),
                                          Res.getString(Res.AM_CONFIG_LOCKING_OPTIMISTIC),
                                          Res.getString(Res.AM_CONFIG_LOCKING_OPTUPDATE),
                                          Res.getString(Res.AM_CONFIG_LOCKING_PESSIMISTIC)
                                         });
        private JComboBox mJboSQLBuilder =
            new JComboBox(new String[] { SQLBUILDER_ORACLE, SQLBUILDER_OLITE,
                                          SQLBUILDER_DB2, SQLBUILDER_SQL92,
                                          SQLBUILDER_SQLSERVER,
                                          SQLBUILDER_CUSTOM });
        private ExtendedTextField mJboSQLBuilderClass =
            new ExtendedTextField();

        private JLabel mLockingModeLabel;
        private JLabel mSqlBuilderLabel, mSqlBuilderClassLabel,
            mJdbcDriverClassLabel, mTimeQueryLabel, mLockTrailerLabel;
        private JButton mBuilderClassSelectBtn =
            new JButton(OracleIcons.getIcon("lov.png"));

        private ExtendedTextField mJboSQL92JDBCDriverClass;
        private JButton mDriverClassSelectBtn;
        private ExtendedTextField mJboSQL92LockTrailer;
        private ExtendedTextField mJboSQL92DbTimeQuery;

        private JCheckBox mLockingModeCheck;

        private JCheckBox mRowLimitCheck;
        /**
         * Row limit entry; NumberField gives it a red border when it is enabled but empty.
         */
        private NumberField mRowLimit;
        private AdfConfigModelUtil mConfigUtil;

        //
        // Constructor
        //
        AdfConfigModelPanel(XmlModel xmlModel) {
            // The select buttons get horizontal padding only, so they sit close to their text
            // fields.
            mBuilderClassSelectBtn.setBorder(new EmptyBorder(0, 5, 0, 5));
            mJboSQL92JDBCDriverClass = new ExtendedTextField();
            mDriverClassSelectBtn =
                    new JButton(OracleIcons.getIcon("lov.png"));
            mDriverClassSelectBtn.setBorder(new EmptyBorder(0, 5, 0, 5));
            mJboSQL92LockTrailer = new ExtendedTextField();
            mJboSQL92DbTimeQuery = new ExtendedTextField();
            mLockingModeCheck = new JCheckBox(Res.getString(Res.AM_CONFIG_LOCKING_MODE));
            mRowLimitCheck = new JCheckBox(Res.getString(Res.AM_CONFIG_ROW_LIMIT));
            mRowLimit = new NumberField();

            mXmlModel = xmlModel;
            mConfigNode =
                    (ADFConfigNode)NodeFactory.find(xmlModel.getContext().getURL());
            // mConfigUtil is the path the panel uses for every attribute read and write.
            mConfigUtil = new AdfConfigModelUtil(mConfigNode);
            // Layout runs first so every control is built and placed. The model is read next, and
            // the write-back listeners are attached last, so the initial load cannot cause model
            // writes even without the guard flag.
            initializeLayout();
            syncFromModel();
            addDocumentListeners();
            mModelListener = new AdfConfigChangeListener();
            // Registered here, so the first addNotify finds a listener and does not resync a
            // second time.
            xmlModel.addModelListener(mModelListener);
        }

        @Override
        public void addNotify() {
            super.addNotify();
            // Non-null here only after a previous removeNotify; re-registering and resyncing picks
            // up model edits made while the panel was detached.
            if (mModelListener == null) {
                mModelListener = new AdfConfigChangeListener();
                mXmlModel.addModelListener(mModelListener);
                syncFromModel();
            }
        }

        @Override
        public void removeNotify() {
            // Dropping the listener stops a detached panel from resyncing on model events.
            if (mModelListener != null) {
                mXmlModel.removeModelListener(mModelListener);
                mModelListener = null;
            }
            super.removeNotify();
        }

        /**
         * Treats null as empty and skips setText when the field already shows the value. For
         * example, a null model value with a field showing "" leaves the document untouched,
         * avoiding a needless remove and insert.
         */
        private void setTextIfChanged(ExtendedTextField field, String text) {
            if (!(text == null ? "" : text).equals(field.getText()))
                field.setText(text);
        }

        //
        // Layout initialization
        //
        private void initializeLayout() {
            setBorder(new EmptyBorder(10, 0, 0, 10));
            // The Y-axis BoxLayout stacks the header panel, a 16 pixel strut and a filler.
            setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

            mMainPanel = new JPanel();
            mMainPanel.setLayout(new GridBagLayout());

            mCustomPanel = new JPanel();
            mCustomPanel.setLayout(new GridBagLayout());
            addAMConfigOptions();

            HeaderPanel<JPanel> mainHeaderPanel = new HeaderPanel(mMainPanel);
            mainHeaderPanel.setStaticHelpText(Res.getString(Res.AM_CONFIG_HELP_TEXT));
            Header mainHeader = mainHeaderPanel.getHeader();
            mainHeader.setText(Res.getString(Res.AM_CONFIG_HEADER));
            mainHeader.setLevel(Header.Level.PAGE);
            mainHeader.setExpanded(true);
            mainHeaderPanel.setComponentIndented(false);

            add(mainHeaderPanel);
            add(Box.createVerticalStrut(16));
            // This filler has zero minimum size and unbounded maximum size, so it takes up
            // leftover height and keeps the header panel at the top.
            add(new Box.Filler(new Dimension(0,
                                             0), new Dimension(0,
                                                               0)
                                            , new Dimension(Integer.MAX_VALUE,
                                                 Integer.MAX_VALUE)));
        }

        /**
         * mMainPanel rows: 0 holds the locking checkbox and combo, 1 the SQL builder label and
         * combo, 3 the indented custom panel, 4 the row limit group. mCustomPanel rows 0 to 3 hold
         * builder class, driver class, time query and lock trailer; the first two rows add a
         * browse button in column 2. GridBagConstraints objects are reused, so fields are reset
         * before each add.
         */
        private void addAMConfigOptions() {
        // general (locking mode)
            GridBagConstraints mainGbc = new GridBagConstraints();
            mainGbc.gridy = 0;

            JPanel lockingModePanel = new JPanel(new GridBagLayout());
            GridBagConstraints lockingModeGbc = new GridBagConstraints();
            lockingModeGbc.gridx = 0;
            lockingModeGbc.gridwidth = 1;
            lockingModeGbc.gridheight = 1;
            lockingModeGbc.weightx = 0.0;
            lockingModeGbc.weighty = 0.0;
            lockingModeGbc.fill = GridBagConstraints.NONE;
            lockingModeGbc.insets.set(0, 0, 0, 0);
            lockingModeGbc.anchor = GridBagConstraints.LINE_START;
            lockingModePanel.add(mLockingModeCheck, lockingModeGbc);

            lockingModeGbc.gridx = 1;
            lockingModeGbc.gridwidth = 1;
            lockingModeGbc.gridheight = 1;
            // weightx 1.0 on the last column takes the spare width, keeping the checkbox and combo
            // packed at the left.
            lockingModeGbc.weightx = 1.0;
            lockingModeGbc.weighty = 0.0;
            lockingModeGbc.fill = GridBagConstraints.NONE;
            lockingModeGbc.insets.set(0, 8, 0, 0);
            lockingModeGbc.anchor = GridBagConstraints.LINE_START;
            lockingModePanel.add(mJboLockingMode, lockingModeGbc);

            mainGbc.gridx = 0;
            // REMAINDER lets the nested locking panel span every column of the main grid.
            mainGbc.gridwidth = GridBagConstraints.REMAINDER;
            mainGbc.gridheight = 1;
            mainGbc.weightx = 0.0;
            mainGbc.weighty = 0.0;
            mainGbc.fill = GridBagConstraints.NONE;
            mainGbc.insets.set(0, 0, 0, 0);
            mainGbc.anchor = GridBagConstraints.LINE_START;
            mMainPanel.add(lockingModePanel, mainGbc);

            mainGbc.gridy = 1;
            mainGbc.gridx = 0;
            mainGbc.gridwidth = 1;
            mainGbc.gridheight = 1;
            mainGbc.weightx = 0.0;
            mainGbc.weighty = 0.0;
            mainGbc.fill = GridBagConstraints.NONE;
            mainGbc.insets.set(6, 0, 0, 0);
            mainGbc.anchor = GridBagConstraints.LINE_START;

            mSqlBuilderLabel = new JLabel(Res.getString(Res.AM_CONFIG_SQL_BUILDER));
            mMainPanel.add(mSqlBuilderLabel, mainGbc);
            mSqlBuilderLabel.setLabelFor(mJboSQLBuilder);

            mainGbc.gridx = 1;
            mainGbc.gridwidth = 2;
            mainGbc.gridheight = 1;
            mainGbc.weightx = 1.0;
            mainGbc.weighty = 0.0;
            mainGbc.fill = GridBagConstraints.NONE;
            mainGbc.insets.set(6, 8, 0, 0);
            mainGbc.anchor = GridBagConstraints.LINE_START;

            mMainPanel.add(mJboSQLBuilder, mainGbc);

            // SQL Builder class option
            GridBagConstraints customGbc = new GridBagConstraints();
            customGbc.gridy = 0;
            customGbc.gridx = 0;
            customGbc.gridwidth = 1;
            customGbc.gridheight = 1;
            customGbc.weightx = 0.0;
            customGbc.weighty = 0.0;
            customGbc.fill = GridBagConstraints.NONE;
            customGbc.insets.set(6, 0, 0, 0);
            customGbc.anchor = GridBagConstraints.LINE_START;

            mSqlBuilderClassLabel = new JLabel(Res.getString(Res.AM_CONFIG_SQL_BUILDER_CLASS));
            mCustomPanel.add(mSqlBuilderClassLabel, customGbc);
            mSqlBuilderClassLabel.setLabelFor(mJboSQLBuilderClass);

            customGbc.gridx = 1;
            customGbc.gridwidth = 1;
            customGbc.gridheight = 1;
            customGbc.weightx = 0.0;
            customGbc.weighty = 0.0;
            customGbc.fill = GridBagConstraints.NONE;
            customGbc.insets.set(6, 8, 0, 0);
            customGbc.anchor = GridBagConstraints.LINE_START;

            mCustomPanel.add(mJboSQLBuilderClass, customGbc);
            mJboSQLBuilderClass.setColumns(25);
            customGbc.gridx = 2;
            customGbc.gridwidth = 1;
            customGbc.gridheight = 1;
            customGbc.weightx = 1.0;
            customGbc.weighty = 0.0;
            customGbc.fill = GridBagConstraints.NONE;
            customGbc.insets.set(6, 6, 0, 0);
            customGbc.anchor = GridBagConstraints.LINE_START;

            mCustomPanel.add(mBuilderClassSelectBtn, customGbc);
            mBuilderClassSelectBtn.setToolTipText(Res.getString(Res.AM_CONFIG_SELECT_BUILDER_CLASS));

            // JDBC driver option
            customGbc.gridy = 1;
            customGbc.gridx = 0;
            customGbc.gridwidth = 1;
            customGbc.gridheight = 1;
            customGbc.weightx = 0.0;
            customGbc.weighty = 0.0;
            customGbc.fill = GridBagConstraints.NONE;
            customGbc.insets.set(6, 0, 0, 0);
            customGbc.anchor = GridBagConstraints.LINE_START;

            mJdbcDriverClassLabel =
                    new JLabel(Res.getString(Res.AM_CONFIG_JDBC_DRIVER_CLASS));
            mCustomPanel.add(mJdbcDriverClassLabel, customGbc);
            mJdbcDriverClassLabel.setLabelFor(mJboSQL92JDBCDriverClass);

            customGbc.gridx = 1;
            customGbc.gridwidth = 1;
            customGbc.gridheight = 1;
            customGbc.weightx = 0.0;
            customGbc.weighty = 0.0;
            customGbc.fill = GridBagConstraints.NONE;
            customGbc.insets.set(6, 8, 0, 0);
            mainGbc.anchor = GridBagConstraints.LINE_START;

            mCustomPanel.add(mJboSQL92JDBCDriverClass, customGbc);
            mJboSQL92JDBCDriverClass.setColumns(25);
            customGbc.gridx = 2;
            customGbc.gridwidth = 1;
            customGbc.gridheight = 1;
            customGbc.weightx = 1.0;
            customGbc.weighty = 0.0;
            customGbc.fill = GridBagConstraints.NONE;
            customGbc.insets.set(6, 6, 0, 0);
            customGbc.anchor = GridBagConstraints.LINE_START;

            mCustomPanel.add(mDriverClassSelectBtn, customGbc);
            mDriverClassSelectBtn.setToolTipText(Res.getString(Res.AM_CONFIG_SELECT_DRIVER_CLASS));

            // Time Query option
            customGbc.gridy = 2;
            customGbc.gridx = 0;
            customGbc.gridwidth = 1;
            customGbc.gridheight = 1;
            customGbc.weightx = 0.0;
            customGbc.weighty = 0.0;
            customGbc.fill = GridBagConstraints.NONE;
            customGbc.insets.set(6, 0, 0, 0);
            customGbc.anchor = GridBagConstraints.LINE_START;

            mTimeQueryLabel = new JLabel(Res.getString(Res.AM_CONFIG_TIME_QUERY));
            mCustomPanel.add(mTimeQueryLabel, customGbc);
            mTimeQueryLabel.setLabelFor(mJboSQL92DbTimeQuery);

            customGbc.gridx = 1;
            customGbc.gridwidth = 1;
            customGbc.gridheight = 1;
            customGbc.weightx = 0.0;
            customGbc.weighty = 0.0;
            customGbc.fill = GridBagConstraints.NONE;
            customGbc.insets.set(6, 8, 0, 0);
            customGbc.anchor = GridBagConstraints.LINE_START;

            mCustomPanel.add(mJboSQL92DbTimeQuery, customGbc);
            mJboSQL92DbTimeQuery.setColumns(25);

            // Lock Trailer option
            customGbc.gridy = 3;
            customGbc.gridx = 0;
            customGbc.gridwidth = 1;
            customGbc.gridheight = 1;
            customGbc.weightx = 0.0;
            customGbc.weighty = 0.0;
            customGbc.fill = GridBagConstraints.NONE;
            customGbc.insets.set(6, 0, 0, 0);
            customGbc.anchor = GridBagConstraints.LINE_START;

            mLockTrailerLabel = new JLabel(Res.getString(Res.AM_CONFIG_LOCK_TRAILER));
            mCustomPanel.add(mLockTrailerLabel, customGbc);
            mLockTrailerLabel.setLabelFor(mJboSQL92LockTrailer);

            customGbc.gridx = 1;
            customGbc.gridwidth = 1;
            customGbc.gridheight = 1;
            customGbc.weightx = 0.0;
            customGbc.weighty = 0.0;
            customGbc.fill = GridBagConstraints.NONE;
            customGbc.insets.set(6, 8, 0, 0);
            customGbc.anchor = GridBagConstraints.LINE_START;

            mCustomPanel.add(mJboSQL92LockTrailer, customGbc);
            mJboSQL92LockTrailer.setColumns(25);

            mainGbc.gridy = 3;
            mainGbc.gridx = 0;
            mainGbc.gridwidth = GridBagConstraints.REMAINDER;
            mainGbc.gridheight = 1;
            mainGbc.weightx = 0.0;
            mainGbc.weighty = 0.0;
            mainGbc.fill = GridBagConstraints.NONE;
            // The left inset of 16 indents the custom fields beneath the SQL builder row.
            mainGbc.insets.set(6, 16, 0, 0);
            mainGbc.anchor = GridBagConstraints.LINE_START;
            mMainPanel.add(mCustomPanel, mainGbc);

            // row limit option
            JPanel rowLimitPanel = new JPanel(new GridBagLayout());
            GridBagConstraints rowLimitGbc = new GridBagConstraints();
            rowLimitGbc.gridy = 0;
            rowLimitGbc.gridx = 0;
            rowLimitGbc.gridwidth = 1;
            rowLimitGbc.gridheight = 1;
            rowLimitGbc.weightx = 0.0;
            rowLimitGbc.weighty = 0.0;
            rowLimitGbc.fill = GridBagConstraints.NONE;
            rowLimitGbc.insets.set(0, 0, 0, 0);
            rowLimitGbc.anchor = GridBagConstraints.LINE_START;
            rowLimitPanel.add(mRowLimitCheck, rowLimitGbc);

            rowLimitGbc.gridx = 1;
            rowLimitGbc.gridwidth = 1;
            rowLimitGbc.gridheight = 1;
            rowLimitGbc.weightx = 1.0;
            rowLimitGbc.weighty = 0.0;
            rowLimitGbc.fill = GridBagConstraints.NONE;
            rowLimitGbc.insets.set(0, 8, 0, 0);
            rowLimitGbc.anchor = GridBagConstraints.LINE_START;
            rowLimitPanel.add(mRowLimit, rowLimitGbc);
            // Twelve columns set the field's preferred width; because fill is NONE, the grid does
            // not stretch it.
            mRowLimit.setColumns(12);

            rowLimitGbc.gridx = 2;
            mainGbc.gridwidth = 1;
            rowLimitGbc.gridheight = 1;
            rowLimitGbc.weightx = 0.0;
            rowLimitGbc.weighty = 0.0;
            rowLimitGbc.fill = GridBagConstraints.NONE;
            rowLimitGbc.insets.set(0, 8, 0, 0);
            rowLimitGbc.anchor = GridBagConstraints.LINE_START;

            JLabel rowsLabel = new JLabel(Res.getString(Res.AM_CONFIG_ROWS));
            // Gray text marks the unit label and hint as secondary.
            rowsLabel.setForeground(new Color(80, 80, 80));
            rowLimitPanel.add(rowsLabel, rowLimitGbc);

            rowLimitGbc.gridy = 1;
            mainGbc.gridx = 0;
            mainGbc.gridwidth = GridBagConstraints.REMAINDER;
            mainGbc.gridheight = 1;
            mainGbc.weightx = 0.0;
            mainGbc.weighty = 0.0;
            mainGbc.fill = GridBagConstraints.NONE;
            mainGbc.insets.set(6, 0, 0, 0);
            mainGbc.anchor = GridBagConstraints.LINE_START;

            JLabel rowLimitHint =
                new JLabel(Res.getString(Res.AM_CONFIG_ROW_LIMIT_HINT));
            rowLimitHint.setForeground(new Color(80, 80, 80));
            rowLimitPanel.add(rowLimitHint, mainGbc);

            mainGbc.gridy = 4;
            mainGbc.gridx = 0;
            mainGbc.gridwidth = GridBagConstraints.REMAINDER;
            mainGbc.gridheight = 1;
            mainGbc.weightx = 0.0;
            mainGbc.weighty = 0.0;
            mainGbc.fill = GridBagConstraints.NONE;
            mainGbc.insets.set(16, 0, 0, 0);
            mainGbc.anchor = GridBagConstraints.LINE_START;
            mMainPanel.add(rowLimitPanel, mainGbc);

            // set preferred widths on combo boxes
            mJboLockingMode.setPreferredSize(new Dimension(mJboSQL92LockTrailer.getPreferredSize().width /
                                                           2,
                                                           mJboLockingMode.getPreferredSize().height));
            mJboSQLBuilder.setPreferredSize(new Dimension(mJboSQL92LockTrailer.getPreferredSize().width /
                                                          2,
                                                          mJboSQLBuilder.getPreferredSize().height));
        }

        // enable/disable subfields based on sql builder selection
        private void enableOrDisableCustomFields() {
            // The cast assumes a String selection, and only the Custom entry enables the extra
            // fields; any other builder disables and clears them. This is called only from
            // syncFromModelDo, so the guard flag stops the clearing from reaching the model. After
            // a user picks a builder, the fields change state only when the resulting model change
            // triggers a resync.
            boolean enable =
                ((String)mJboSQLBuilder.getSelectedItem()).equals(SQLBUILDER_CUSTOM);
            mJboSQLBuilderClass.setEnabled(enable);
            mBuilderClassSelectBtn.setEnabled(enable);

            mJboSQL92JDBCDriverClass.setEnabled(enable);
            mDriverClassSelectBtn.setEnabled(enable);

            mJboSQL92DbTimeQuery.setEnabled(enable);
            mJboSQL92LockTrailer.setEnabled(enable);

            if (!enable) {
                mJboSQLBuilderClass.setText("");

                mJboSQL92JDBCDriverClass.setText("");

                mJboSQL92LockTrailer.setText("");
                mJboSQL92DbTimeQuery.setText("");
            }
        }

        private void addDocumentListeners() {
            // Combo selections are written immediately, while selections set during syncFromModel
            // are skipped by the guard.
            mJboLockingMode.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        if (mSyncingFromModel)
                            return;
                        // Translates the display index to the stored token. Index -1 is set only
                        // during sync, which returns before reaching here.
                        mConfigUtil.setDatabaseAttr(mXmlModel,
                                                    "jbo.locking.mode",
                                                    LOCKING_MODES[mJboLockingMode.getSelectedIndex()]);
                    }
                });
            mJboSQLBuilder.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        if (mSyncingFromModel)
                            return;
                        mConfigUtil.setDatabaseAttr(mXmlModel,
                                                    "jbo.SQLBuilder",
                                                    (String)mJboSQLBuilder.getSelectedItem());
                    }
                });
            // Each text field writes its full text on every insertion or removal. A setText on a
            // non-empty field therefore writes twice: replacing x with a.B writes "" and then a.B.
            mJboSQLBuilderClass.getDocument().addDocumentListener(new AbstractDocumentListener() {
                        protected void syncToModel() {
                            mConfigUtil.setDatabaseAttr(mXmlModel,
                                                        "jbo.SQLBuilderClass",
                                                        mJboSQLBuilderClass.getText());
                        }
                    });
            mJboSQL92JDBCDriverClass.getDocument().addDocumentListener(new AbstractDocumentListener() {
                        protected void syncToModel() {
                            mConfigUtil.setDatabaseAttr(mXmlModel,
                                                        "jbo.sql92.JdbcDriverClass",
                                                        mJboSQL92JDBCDriverClass.getText());
                        }
                    });
            mJboSQL92LockTrailer.getDocument().addDocumentListener(new AbstractDocumentListener() {
                        protected void syncToModel() {
                            mConfigUtil.setDatabaseAttr(mXmlModel,
                                                        "jbo.sql92.LockTrailer",
                                                        mJboSQL92LockTrailer.getText());
                        }
                    });
            mJboSQL92DbTimeQuery.getDocument().addDocumentListener(new AbstractDocumentListener() {
                        protected void syncToModel() {
                            mConfigUtil.setDatabaseAttr(mXmlModel,
                                                        "jbo.sql92.DbTimeQuery",
                                                        mJboSQL92DbTimeQuery.getText());
                        }
                    });

            // associate selection button with a class browser
            mBuilderClassSelectBtn.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        ClassPackageBrowserV2 clsBrowser =
                            new ClassPackageBrowserV2();
                        clsBrowser.setJavaManager(JavaManager.getAnyInstance(Ide.getDefaultProject()));
                        // Opens the class browser for the default project with this panel as
                        // parent. On a null result the field is left unchanged; a chosen name goes
                        // through the field's document listener into jbo.SQLBuilderClass.
                        String cls =
                            ClassPackageBrowserV2.browseClassOrPackage(AdfConfigModelPanel.this,
                                                                       Ide.getDefaultProject(),
                                                                       0x2,
                                                                       null);
                        if (cls != null)
                            mJboSQLBuilderClass.setText(cls);
                    }
                });

            // associate selection button with a class browser
            mDriverClassSelectBtn.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        ClassPackageBrowserV2 clsBrowser =
                            new ClassPackageBrowserV2();
                        clsBrowser.setJavaManager(JavaManager.getAnyInstance(Ide.getDefaultProject()));
                        // Same browse flow as the builder class button; the chosen name reaches
                        // jbo.sql92.JdbcDriverClass through the field's document listener.
                        String cls =
                            ClassPackageBrowserV2.browseClassOrPackage(AdfConfigModelPanel.this,
                                                                       Ide.getDefaultProject(),
                                                                       0x2,
                                                                       null);
                        if (cls != null)
                            mJboSQL92JDBCDriverClass.setText(cls);
                    }
                });

            // rowlimit listeners
            mRowLimit.getDocument().addDocumentListener(new AbstractDocumentListener() {
                        // Row limit text is stored through setRowLimit rather than as a database
                        // attribute.
                        protected void syncToModel() {
                            mConfigUtil.setRowLimit(mXmlModel,
                                                    mRowLimit.getText());
                        }
                    });
            // Checkbox action events fire only on user clicks, not on setSelected, so this
            // listener needs no guard. Checking stores an empty row limit and focuses the field.
            // Once the model change triggers a resync, the field is enabled and, being empty,
            // shows NumberField's error border until a number is typed.
            mRowLimitCheck.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        if (mRowLimitCheck.isSelected()) {
                            mConfigUtil.setRowLimit(mXmlModel, "");
                            mRowLimit.requestFocus();
                        } else
                            // checkbox off implies remove rowlimit attribute
                            mConfigUtil.setRowLimit(mXmlModel, null);
                    }
                });

            mLockingModeCheck.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Checking stores optimistic, index 1, as the starting value. Unchecking
                        // removes the attribute; the combo is disabled and cleared only when the
                        // next resync finds no value.
                        if (mLockingModeCheck.isSelected()) {
                            mConfigUtil.setDatabaseAttr(mXmlModel, "jbo.locking.mode",
                                                        LOCKING_MODES[1]);
                            mJboLockingMode.requestFocus();
                        } else
                            // checkbox off implies remove locking mode attribute
                            mConfigUtil.removeDatabaseAttr(mXmlModel, "jbo.locking.mode");
                    }
                });
        }


        //
        // Synchronization from model
        //
        private void syncFromModel() {
            // The finally block resets the flag even if the sync throws; otherwise every later
            // user edit would be silently ignored.
            mSyncingFromModel = true;
            try {
                syncFromModelDo();
            } finally {
                mSyncingFromModel = false;
            }
        }

        private void syncFromModelDo() {
            // Fallback index 3, the last entry (pessimistic), is used when the stored value
            // matches none of LOCKING_MODES. For example, a stored value of foo shows pessimistic
            // with the checkbox checked.
            int lockingModeIndex = 3;
            String lockingMode = mConfigUtil.getDatabaseAttr(mXmlModel, "jbo.locking.mode");
            // A missing or empty mode turns the checkbox off and leaves the combo disabled with no
            // selection.
            if(lockingMode == null || "".equals(lockingMode) ) {
                mLockingModeCheck.setSelected(false);
                mJboLockingMode.setEnabled(false);
                mJboLockingMode.setSelectedIndex(-1);
            }
            else {
                for (int i = 0; i < LOCKING_MODES.length; i++) {
                    if (LOCKING_MODES[i].equals(lockingMode)) {
                        lockingModeIndex = i;
                        break;
                    }
                }
                mLockingModeCheck.setSelected(true);
                mJboLockingMode.setEnabled(true);
                mJboLockingMode.setSelectedIndex(lockingModeIndex);

            }
            String sqlBuilder = mConfigUtil.getDatabaseAttr(mXmlModel,
                                                        "jbo.SQLBuilder");
            // An absent or empty jbo.SQLBuilder shows Oracle in the combo; because of the guard,
            // nothing is written back.
            mJboSQLBuilder.setSelectedItem(sqlBuilder == null ||
                                           "".equals(sqlBuilder) ?
                                           SQLBUILDER_ORACLE : sqlBuilder);

            // If one of these reads or writes throws IllegalStateException, the remaining text
            // fields keep their old text, and the sync continues with builder enabling and the row
            // limit.
            try {
                setTextIfChanged(mJboSQLBuilderClass, mConfigUtil.getDatabaseAttr(mXmlModel,
                                                                        "jbo.SQLBuilderClass"));

                setTextIfChanged(mJboSQL92JDBCDriverClass, mConfigUtil.getDatabaseAttr(mXmlModel,
                                                                             "jbo.sql92.JdbcDriverClass"));

                setTextIfChanged(mJboSQL92LockTrailer, mConfigUtil.getDatabaseAttr(mXmlModel,
                                                                         "jbo.sql92.LockTrailer"));
                setTextIfChanged(mJboSQL92DbTimeQuery, mConfigUtil.getDatabaseAttr(mXmlModel,
                                                                         "jbo.sql92.DbTimeQuery"));
            } catch (IllegalStateException ise) {
                // ignored
            }
            // enforce sql builder logic
            enableOrDisableCustomFields();

        // getRowLimit gives null when no limit is stored; any non-null value, even an empty one,
        // turns the checkbox on.
        String rowlimitText = mConfigUtil.getRowLimit(mXmlModel);
        if (rowlimitText != null) {
            if (!rowlimitText.equals(mRowLimit.getText())) {
                mRowLimit.setText(""); // reset
                mRowLimit.setText(rowlimitText);
            }
            // The text is set before setEnabled, so NumberField.setEnabled recomputes the error
            // border from the final text.
            mRowLimit.setEnabled(true);
            mRowLimitCheck.setSelected(true);
        } else {
            // Null clears the field without the error border, since NumberField flags only the
            // empty string.
            mRowLimit.setText(null); // reset
            mRowLimit.setEnabled(false);
            mRowLimitCheck.setSelected(false);
        }


        }

        /**
         * Bridges model events to the panel; of its callbacks, only modelChanged does any work.
         */
        private class AdfConfigChangeListener implements XmlModelListener {

            public void listenerAttached(XmlModelEvent event) {
            }
            public void invalidate(XmlModelEvent event) {
            }

            public void modelChanged(XmlModelEvent event) {
                // Only DOM tree changes trigger a resync. invokeLater defers the resync to the
                // event thread after the current event. If the change came from a field's own
                // document listener, the field is then not rewritten while its document is still
                // notifying, which Swing rejects.
                if (event.isDomTreeChanged()) {
                    SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                syncFromModel();
                            }
                        });
                }
            }

            public void noChange(XmlModelEvent event) {
            }

            public void listenerDetached(XmlModelEvent event) {
            }
        }


        /**
         * Shared write-back for the text fields: insertions and removals call syncToModel unless a
         * model sync is running. changedUpdate reports only attribute changes, so it is ignored.
         */
        private abstract class AbstractDocumentListener implements DocumentListener {
            public void insertUpdate(DocumentEvent documentEvent) {
                if (mSyncingFromModel)
                    return;
                syncToModel();
            }

            public void removeUpdate(DocumentEvent documentEvent) {
                if (mSyncingFromModel)
                    return;
                syncToModel();
            }

            public void changedUpdate(DocumentEvent documentEvent) {
            }

            protected abstract void syncToModel();
        }


   }

    /**
     * Whole-number field for the row limit; it shows a red border and a tooltip while enabled but
     * empty.
     */
    private class NumberField extends WholeNumberTextField {
        private Border _border; // can be ERROR_BORDER, or null to use super's
        private final Border ERROR_BORDER =
            BorderFactory.createLineBorder(Color.RED);

        /**
         * The border and tooltip are computed from the new text and the current enabled state
         * before the text is applied. An IllegalStateException from the superclass is swallowed
         * after the border has already been updated.
         */
        public void setText(String text) {
            setErrorBorder(text, isEnabled());
            try {
                super.setText(text);
            } catch (IllegalStateException ise) {}
        }
      
        /**
         * Recomputes the border from the current text with the new state: enabling an empty field
         * turns it red, and disabling removes the red.
         */
        public void setEnabled(boolean enabled) {
            setErrorBorder(getText(), enabled);
            super.setEnabled(enabled);
        }

        private void setErrorBorder(String text, boolean enabled) {
            // Only the empty string counts as an error; null or any non-empty text clears it.
            if (("".equals(text) ) && (enabled)) {
                _border = ERROR_BORDER;
                setToolTipText(Res.getString(Res.AM_CONFIG_ROW_LIMIT_EMPTY));
            } else {
                _border = null;
                setToolTipText(null);
            }
        }

        /**
         * Overriding getBorder lets the error border show without replacing the normal border,
         * which super still returns when _border is null.
         */
        public Border getBorder() {
            if (_border != null) {
                return _border;
            } else {
                return super.getBorder();
            }
        }
    }
}

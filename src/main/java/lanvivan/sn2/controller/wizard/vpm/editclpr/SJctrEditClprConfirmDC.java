package lanvivan.sn2.controller.wizard.vpm.editclpr;

/**
 * Data controller of the Edit CLPR confirm screen. Its data is the action registered under its
 * relation.
 */
public class SJctrEditClprConfirmDC {
}

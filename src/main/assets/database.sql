CREATE TABLE Categorie (ID INTEGER PRIMARY KEY, Name TEXT, Image TEXT);
CREATE TABLE FLAGS (ID INTEGER PRIMARY KEY, NAME TEXT, "DESC" TEXT, CATEGORIE INTEGER);
CREATE TABLE QUESTION (ID INTEGER PRIMARY KEY, IMAGE TEXT, CAT INTEGER, PROPOTION TEXT, PROPOTION2 TEXT, LABELL1 TEXT, LABELL2 TEXT, LABELL3 TEXT, LABELL4 TEXT, Answer TEXT, Expliqation TEXT);
INSERT INTO Categorie (ID, Name, Image) VALUES
 (1, 'Danger', 'cat_danger'),
 (2, 'Interdiction', 'cat_interdiction'),
 (3, 'Obligation', 'cat_obligation');
INSERT INTO FLAGS (ID, NAME, "DESC", CATEGORIE) VALUES
 (1, 'sign_virage', 'Virage dangereux : ralentir avant la courbe.', 1),
 (2, 'sign_travaux', 'Travaux : chaussée rétrécie, ouvriers possibles.', 1),
 (3, 'sign_sens_interdit', 'Sens interdit à tout véhicule.', 2),
 (4, 'sign_stationnement_interdit', 'Stationnement interdit.', 2),
 (5, 'sign_tout_droit', 'Direction obligatoire : tout droit.', 3),
 (6, 'sign_rond_point', 'Carrefour à sens giratoire obligatoire.', 3);
INSERT INTO QUESTION (ID, IMAGE, CAT, PROPOTION, PROPOTION2, LABELL1, LABELL2, LABELL3, LABELL4, Answer, Expliqation) VALUES
 (1, 'q1', 1, 'Ce panneau annonce :', '', 'Un virage dangereux', 'Une route prioritaire', 'Un parking', '', '1', 'Le triangle rouge annonce un danger.'),
 (2, 'q2', 1, 'En agglomération, la vitesse est limitée à :', '', '40 km/h', '60 km/h', '80 km/h', '', '2', 'Sauf panneau contraire.'),
 (3, 'q3', 1, 'Au feu orange fixe, je dois :', '', 'Accélérer', 'M''arrêter si je le peux sans danger', 'Klaxonner', '', '2', 'Le feu orange impose l''arrêt sauf danger.'),
 (4, 'q4', 1, 'La ceinture de sécurité est obligatoire :', '', 'À l''avant seulement', 'Sur autoroute seulement', 'À toutes les places', '', '3', 'Pour tous les occupants.'),
 (5, 'q5', 1, 'Je peux dépasser par la droite :', '', 'Jamais', 'Un véhicule qui tourne à gauche', '', '', '2', 'Quand il a signalé son intention de tourner à gauche.'),
 (6, 'q6', 1, 'Le téléphone tenu en main en conduisant est :', '', 'Interdit', 'Permis à l''arrêt au feu', 'Permis sur autoroute', '', '1', 'Il est interdit en circulation.'),
 (7, 'q7', 1, 'Un panneau rond à fond bleu indique :', '', 'Un danger', 'Une interdiction', 'Une obligation', '', '3', 'Le rond bleu est un panneau d''obligation.'),
 (8, 'q8', 1, 'Par temps de pluie, la distance de freinage :', '', 'Diminue', 'Augmente', 'Reste la même', '', '2', 'La chaussée mouillée adhère moins.'),
 (9, 'q9', 1, 'Le stop m''oblige à :', '', 'Ralentir', 'Marquer l''arrêt', 'Céder le passage sans m''arrêter', '', '2', 'L''arrêt est obligatoire à la ligne.'),
 (10, 'q10', 1, 'Les feux de croisement s''allument :', '', 'La nuit et par mauvais temps', 'En plein jour seulement', 'Jamais en ville', '', '1', 'Ils éclairent sans éblouir.'),
 (11, 'q11', 2, 'Un panneau triangulaire à bord rouge signale :', '', 'Une obligation', 'Un danger', 'Une indication', '', '2', 'Le triangle annonce un danger.'),
 (12, 'q12', 2, 'À une intersection sans signalisation, la priorité est :', '', 'À droite', 'À gauche', 'Au plus rapide', '', '1', 'La priorité à droite s''applique.'),
 (13, 'q13', 2, 'Sur autoroute, la vitesse maximale par temps sec est :', '', '100 km/h', '120 km/h', '', '', '2', 'Sauf indication contraire.'),
 (14, 'q14', 2, 'Un piéton est engagé sur le passage :', '', 'Je klaxonne', 'Je passe devant lui', 'Je m''arrête', '', '3', 'Le piéton engagé a la priorité.'),
 (15, 'q15', 2, 'Le feu rouge clignotant impose :', '', 'L''arrêt absolu', 'La prudence', 'Le dépassement', '', '1', 'Il signale un passage à niveau ou un danger.'),
 (16, 'q16', 2, 'Avant de changer de file, je dois :', '', 'Accélérer', 'Regarder et signaler', 'Freiner fort', '', '2', 'Rétroviseurs, angle mort, clignotant.'),
 (17, 'q17', 2, 'La ligne continue blanche :', '', 'Peut être franchie', 'Ne doit pas être franchie', 'Indique un parking', '', '2', 'Elle interdit le franchissement.'),
 (18, 'q18', 2, 'Dans un rond-point, la priorité est à :', '', 'Ceux qui entrent', 'Ceux qui circulent dans l''anneau', 'Personne', '', '2', 'Sauf signalisation contraire.'),
 (19, 'q19', 2, 'Le taux d''alcool autorisé est :', '', 'Illimité', 'Limité par la loi', 'Sans importance', '', '2', 'Conduire après avoir bu est dangereux.'),
 (20, 'q20', 2, 'En cas de fatigue, je dois :', '', 'M''arrêter et me reposer', 'Ouvrir la fenêtre et continuer', 'Rouler plus vite', '', '1', 'Une pause toutes les deux heures.');
